/*
 * Bottom-sheet action list: onCreate inflates the binding and attaches a string adapter, then
 * chained setters fill in the title, an optional cancel button and the rows. The setters write to
 * the binding, so build() has to run first; Dialog.create() runs onCreate, which assigns mBinding.
 * Tapping a row dismisses the sheet and then reports that row's text and index.
 */
package com.dorrafen.watch.common

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrafen.watch.R
import com.dorrafen.watch.base.ktx.gone
import com.dorrafen.watch.base.ktx.visible
import com.dorrafen.watch.databinding.DialogActionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ActionSheetDialog(context: Context) : BottomSheetDialog(context) {
    private val mAdapter by lazy {
        DialogAdapter()
    }

    /**
     * This is assigned only in onCreate, so calling any setter before build() or show() throws for
     * an uninitialised property.
     */
    private lateinit var mBinding: DialogActionSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogActionSheetBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val layoutManager = LinearLayoutManager(context)
        mBinding.dialogRecyclerView.layoutManager = layoutManager
        mBinding.dialogRecyclerView.adapter = mAdapter
    }

    /**
     * Returning this lets the setter chain follow straight after create() has prepared the
     * binding.
     */
    fun build() : ActionSheetDialog {
        create()
        return this
    }

    fun setTitle(title: String? = null): ActionSheetDialog {
        // A null, empty or whitespace-only title hides the title view instead of showing blank
        // text.
        if (title.isNullOrBlank()) {
            mBinding.dialogTitle.gone()
        } else {
            mBinding.dialogTitle.visible()
            mBinding.dialogTitle.text = title
        }
        return this
    }

    fun setCancelShow(cancelText: String = "取消") :ActionSheetDialog {
        mBinding.dialogCancelBtn.visible()
        mBinding.dialogCancelBtn.text = cancelText
        mBinding.dialogCancelBtn.setOnClickListener {
            dismiss()
        }
        return this
    }


    fun setItems(items : Collection<String>, listener : ((String, Int) -> Unit)? = null):ActionSheetDialog {
        mAdapter.setList(items)
        // The position is looked up again in items, so the collection passed in fixes the order.
        // The sheet closes before the listener runs.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            listener?.invoke(items.elementAt(position), position)
        }
        return this
    }

    class DialogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_action_sheet) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.content, item)
        }
    }


}
