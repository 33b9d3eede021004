/*
 * Holds the two ViewHolder classes for the store list, each looking up its child views once in its
 * constructor so that binding only sets values. StoreViewHolder also carries the two click
 * listener fields that LocalStoreAdapter fills in initViewHolder; they stay null until then. The
 * outer class cannot be instantiated and only groups the nested types.
 */
package com.velvitra.lawnapp.ui.home.pdp.localstore.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitra.lawnapp.R;

public class LocalStoreAdapterHolders {

    private LocalStoreAdapterHolders() {
    }

    //region StoreViewHolder

    @SuppressLint("ResourceType")
    public static class StoreViewHolder extends RecyclerView.ViewHolder {

        /** View(s) */
        
            
            public TextView index;
            
        
            
            public TextView storeName;
            
        
            
            public TextView storeAddress;
            
        
            
            public TextView callStore;
            
        
            
            public TextView miles;
            
        
            
            public TextView getDirections;
            
        
            
            /**
             * Shown or hidden per row by LocalStoreAdapter.bindViewHolder; the last store row
             * hides it.
             */
            public View divider;
            
        
        
        /** Click listeners */
        
            
            public LocalStoreAdapter.CallStoreClickListener callStoreClickListener;
        
            
            /**
             * Assigned by LocalStoreAdapter.initViewHolder, not by this constructor; each bind
             * only replaces the store it refers to.
             */
            public LocalStoreAdapter.DirectionsClickListener directionsClickListener;
        

        /**
         * findViewById returns null for any id missing from item_local_store, and the first use of
         * that field during binding would then throw NullPointerException.
         */
        public StoreViewHolder(View convertView) {
            super(convertView);
            
            
            index = convertView.findViewById(R.id.index);
            
        
            
            storeName = convertView.findViewById(R.id.store_name);
            
        
            
            storeAddress = convertView.findViewById(R.id.store_address);
            
        
            
            callStore = convertView.findViewById(R.id.call_store);
            
        
            
            miles = convertView.findViewById(R.id.miles);
            
        
            
            getDirections = convertView.findViewById(R.id.get_directions);
            
        
            
            divider = convertView.findViewById(R.id.divider);
            
        
        }
        
        
    }

    //endregion

    //region FooterViewHolder

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

            
        /** View(s) */
        
            
            public TextView priceSpiderTos;
            

        /**
         * Looks up only the terms view from item_local_store_footer.
         */
        public FooterViewHolder(View convertView) {
            super(convertView);
            
            
            priceSpiderTos = convertView.findViewById(R.id.price_spider_tos);
            
        
        }
        
        
    }

    //endregion


}
