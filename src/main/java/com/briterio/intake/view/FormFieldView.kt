/*
 * Wraps one EditText built in code and configured from the hint and inputType set on this view in
 * the layout. It exposes the text and a validity check.
 */
package com.briterio.intake.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.widget.EditText
import android.widget.LinearLayout

/**
 * An input field, its hint and input type taken from the layout.
 */
class FormFieldView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

  private val editText = EditText(context)

  init {
    val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint, android.R.attr.inputType))
    editText.hint = a.getText(0)
    // Without an inputType the field is plain text.
    editText.inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT)
    a.recycle()
    addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
  }

  var text: String
    get() = editText.text.toString()
    set(value) = editText.setText(value)

  /** An email field holds an email address; any other field is not blank. */
  val isValid: Boolean
    get() = if (editText.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
      Patterns.EMAIL_ADDRESS.matcher(text).matches()
    } else {
      text.isNotBlank()
    }
}
