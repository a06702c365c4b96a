/*
 * Two-way data binding for the "inputValue" attribute on TextInputEditText: the setter pushes
 * model text into the field, the text watcher tells data binding that the field changed, and data
 * binding then calls the getter to read the text back into the model.
 */
package com.dorrafen.watch.base.binding.edittext

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText

object ViewAdapter {
    @BindingAdapter("inputValue")
    @JvmStatic
    fun setInputValue(inputEditText: TextInputEditText, text:String?) {
        // Skipping setText when the text already matches keeps the cursor where it is and stops
        // the model's echo of a user edit from resetting the field.
        if (inputEditText.text.toString() != text) inputEditText.setText(text)
    }

    @InverseBindingAdapter(attribute = "inputValue")
    @JvmStatic
    fun getInputValue(inputEditText: TextInputEditText): String {
        return inputEditText.getText().toString()
    }

    @BindingAdapter("inputValueAttrChanged")
    @JvmStatic
    fun setListener(edit: TextInputEditText, listener: InverseBindingListener?) {
        // txt holds the last text reported, so onChange fires only when the content really
        // differs; because it starts empty, the first non-empty text always reports.
        var txt = ""
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (txt != s.toString()) {
                    listener?.onChange()
                    txt = s.toString()
                }
            }
        })
    }
}
