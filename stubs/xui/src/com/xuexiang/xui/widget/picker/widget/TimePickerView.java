// Stand-in for XUI (com.xuexiang.xui): the time picker's type only; this app declares fields of it but never builds one.
package com.xuexiang.xui.widget.picker.widget;

public class TimePickerView {
}
