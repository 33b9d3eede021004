// Stand-in for an internal contract type of the Instabug SDK (not served by any registry here):
// only the shapes that the in-tree class com.instabug.library.b.a.b needs to compile: the
// presenter type its type parameter is bounded by (a.a_2) and the view type it implements (a.b).
package com.instabug.library.b.a;

public interface a {

    /** Presenter held by the view. */
    interface a_2 {
    }

    /** View side: gives access to itself and can close its screen. */
    interface b {

        Object m();

        void n();
    }
}
