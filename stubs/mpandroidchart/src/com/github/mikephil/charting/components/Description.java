// Stand-in for MPAndroidChart's components.Description: the chart description, only its on/off switch (never drawn here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
