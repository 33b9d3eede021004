/*
 * Converts a QuestionGroup to and from an Android Parcel. It nests Question, Transition and
 * AnimationScreen lists, and each list is handed element by element to that type's static write
 * and read with the shared identityMap. Besides the lists it carries strings, a nullable Integer
 * questionGroupType and a nullable Boolean hasAlternativePage. read mirrors write and consumes all
 * nineteen fields in the same order, so a new field has to be added at the same position in both
 * methods.
 */
package com.velvitra.lawnapp.core.data.model.lspaas;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuestionGroup$$Parcelable
    implements Parcelable, ParcelWrapper<com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup>
{

    /**
     * The wrapped group; writeToParcel serializes it and getParcel returns it unchanged.
     */
    private com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup questionGroup$$0;

    public QuestionGroup$$Parcelable(com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup questionGroup$$2) {
        questionGroup$$0 = questionGroup$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(questionGroup$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Called by the quiz writer for each group. A group already in identityMap becomes only its
     * id; otherwise a newly assigned id is followed by every field.
     */
    public static void write(com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup questionGroup$$2, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$1 = identityMap$$0 .getKey(questionGroup$$2);
        if (identity$$1 != -1) {
            parcel$$0 .writeInt(identity$$1);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(questionGroup$$2));
            parcel$$0 .writeString(questionGroup$$2.tooltipIconUrl);
            parcel$$0 .writeString(questionGroup$$2.tooltipLabel);
            // The questions list is written as its size and its elements, or as -1 when null, so
            // that read can restore null rather than an empty list.
            if (questionGroup$$2.questions == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(questionGroup$$2.questions.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.Question question$$1 : questionGroup$$2.questions) {
                    com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable.write(question$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(questionGroup$$2.alternativeTitle);
            // A nullable Integer is written as -1 for null, or as 1 followed by the value; for
            // example, a type of 3 writes 1 then 3.
            if (questionGroup$$2.questionGroupType == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(questionGroup$$2.questionGroupType);
            }
            parcel$$0 .writeString(questionGroup$$2.label);
            parcel$$0 .writeString(questionGroup$$2.title);
            // Transitions follow the same size-or--1 layout, written with Transition's writer and
            // the shared identityMap.
            if (questionGroup$$2.transitions == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(questionGroup$$2.transitions.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.Transition transition$$1 : questionGroup$$2.transitions) {
                    com.velvitra.lawnapp.core.data.model.lspaas.Transition$$Parcelable.write(transition$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(questionGroup$$2.questionGroupId);
            parcel$$0 .writeString(questionGroup$$2.tooltipTitle);
            parcel$$0 .writeString(questionGroup$$2.alternativeSubtitle);
            // Animation screens use the same layout, so a null list and an empty list stay
            // distinguishable after a round trip.
            if (questionGroup$$2.animationScreens == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(questionGroup$$2.animationScreens.size());
                for (com.velvitra.lawnapp.core.data.model.lspaas.AnimationScreen animationScreen$$1 : questionGroup$$2.animationScreens) {
                    com.velvitra.lawnapp.core.data.model.lspaas.AnimationScreen$$Parcelable.write(animationScreen$$1, parcel$$0 , flags$$0, identityMap$$0);
                }
            }
            parcel$$0 .writeString(questionGroup$$2.displayAlternativePageCTA);
            parcel$$0 .writeString(questionGroup$$2.subtitle);
            parcel$$0 .writeString(questionGroup$$2.imageUrl);
            parcel$$0 .writeString(questionGroup$$2.displayMainPageCTA);
            parcel$$0 .writeString(questionGroup$$2.alternativeSubtitleForMobile);
            parcel$$0 .writeString(questionGroup$$2.moreInfoUrl);
            // A nullable Boolean uses the marker form: null writes -1, true writes 1 then 1, and
            // false writes 1 then 0.
            if (questionGroup$$2.hasAlternativePage == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeInt(questionGroup$$2.hasAlternativePage?1:0);
            }
        }
    }

    @Override
    public com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup getParcel() {
        return questionGroup$$0;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static final Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable> CREATOR = new Parcelable.Creator<com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable>() {


        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable[] newArray(int size) {
            return new com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup$$Parcelable[size];
        }
    }
    ;

    /**
     * Rebuilds a QuestionGroup, returning the earlier instance when its id was already read in
     * this identityMap, so a group shared by reference comes back as one object.
     */
    public static com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            // A reserved id that has not been finished indicates a loop the reader cannot resolve,
            // so it throws instead of returning a half-built group.
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup) identityMap$$1 .get(identity$$2));
        }
        // The new group is registered under a reserved key before its nested lists are read, and
        // under the read id only after the last field.
        int key$$2 = identityMap$$1 .reserve();
        com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup instance$$2 = new com.velvitra.lawnapp.core.data.model.lspaas.QuestionGroup();
        identityMap$$1 .put(key$$2, instance$$2);
        instance$$2.tooltipIconUrl = parcel$$1 .readString();
        instance$$2.tooltipLabel = parcel$$1 .readString();
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Question> arrayList$$0;
        // A negative count restores a null questions list. A count of 0 gives an empty ArrayList,
        // and a count of n reads n Questions in order.
        int count$$1 = parcel$$1 .readInt();
        if (count$$1 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Question>(count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                arrayList$$0 .add(com.velvitra.lawnapp.core.data.model.lspaas.Question$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.questions = arrayList$$0;
        instance$$2.alternativeTitle = parcel$$1 .readString();
        // The marker int decides whether a second int follows: -1 yields null, and 1 followed by 5
        // yields 5.
        instance$$2.questionGroupType = parcel$$1 .readInt() < 0?null:parcel$$1 .readInt();
        instance$$2.label = parcel$$1 .readString();
        instance$$2.title = parcel$$1 .readString();
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Transition> arrayList$$1;
        int count$$2 = parcel$$1 .readInt();
        if (count$$2 < 0) {
            arrayList$$1 = null;
        } else {
            arrayList$$1 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.Transition>(count$$2);
            for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
                arrayList$$1 .add(com.velvitra.lawnapp.core.data.model.lspaas.Transition$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.transitions = arrayList$$1;
        // The strings between the lists must keep write's order; questionGroupId follows
        // transitions and comes before tooltipTitle and alternativeSubtitle.
        instance$$2.questionGroupId = parcel$$1 .readString();
        instance$$2.tooltipTitle = parcel$$1 .readString();
        instance$$2.alternativeSubtitle = parcel$$1 .readString();
        java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.AnimationScreen> arrayList$$2;
        int count$$3 = parcel$$1 .readInt();
        if (count$$3 < 0) {
            arrayList$$2 = null;
        } else {
            arrayList$$2 = new java.util.ArrayList<com.velvitra.lawnapp.core.data.model.lspaas.AnimationScreen>(count$$3);
            for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
                arrayList$$2 .add(com.velvitra.lawnapp.core.data.model.lspaas.AnimationScreen$$Parcelable.read(parcel$$1, identityMap$$1));
            }
        }
        instance$$2.animationScreens = arrayList$$2;
        instance$$2.displayAlternativePageCTA = parcel$$1 .readString();
        instance$$2.subtitle = parcel$$1 .readString();
        instance$$2.imageUrl = parcel$$1 .readString();
        instance$$2.displayMainPageCTA = parcel$$1 .readString();
        instance$$2.alternativeSubtitleForMobile = parcel$$1 .readString();
        instance$$2.moreInfoUrl = parcel$$1 .readString();
        // 1 then 1 reads back as true, 1 then 0 as false, and a lone -1 as null.
        instance$$2.hasAlternativePage = parcel$$1 .readInt() < 0?null:parcel$$1 .readInt() == 1;
        // After this put, any later reference to the same id in this read returns this instance.
        identityMap$$1 .put(identity$$2, instance$$2);
        return instance$$2;
    }

}
