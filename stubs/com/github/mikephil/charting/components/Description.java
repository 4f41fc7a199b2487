// Small working replacement for MPAndroidChart's Description (the library is not served by the registry): the app gives a chart no description text, so only whether it is shown is kept.
package com.github.mikephil.charting.components;

public class Description {
    public boolean enabled = true;
}
