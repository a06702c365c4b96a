// Stand-in for AndroidAutoSize's CustomAdapt (not served by the registry): the design size that a
// screen declares. Layouts are not rescaled here.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
