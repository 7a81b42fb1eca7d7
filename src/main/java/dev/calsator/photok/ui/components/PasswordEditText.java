/*
 * Password field that works with data binding through a textValue attribute. The setter adapter
 * writes the model's value into the field only when it differs, and the watcher adapter reports
 * each edit. Because of this, text the user typed does not come back from the model and reset the
 * field.
 */
package dev.calsator.photok.ui.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Objects;

/**
 * A text field for a password whose text is bound both ways as textValue.
 */
public class PasswordEditText extends AppCompatEditText {
  /**
   * The watcher the last binding call installed, kept so that the next call can remove it instead
   * of adding a second one.
   */
  private TextWatcher bindingWatcher;

  public PasswordEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This is set after the super constructor, so it replaces any input type given in the layout.
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
  }

  public String getTextValue() {
    Editable text = getText();
    // Null text reads as an empty string, the same way the setter adapter treats a null value.
    return text == null ? "" : text.toString();
  }

  public static class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the model's value, unless the field already holds it. */
    @BindingAdapter("textValue")
    public static void setTextValueAdapter(PasswordEditText view, String value) {
      String text = value == null ? "" : value;
      if (!Objects.equals(view.getTextValue(), text)) {
        view.setText(text);
      }
    }

    /** Reports each edit to the binding, which writes it back into the model. */
    @BindingAdapter(value = {"afterTextChanged", "textValueAttrChanged"}, requireAll = false)
    public static void setTextWatcherAdapter(PasswordEditText view,
        TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
      if (view.bindingWatcher != null) {
        view.removeTextChangedListener(view.bindingWatcher);
      }
      view.bindingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Either listener may be null, because requireAll is false.
          if (textAttrChanged != null) {
            textAttrChanged.onChange();
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (after != null) {
            after.afterTextChanged(s);
          }
        }
      };
      view.addTextChangedListener(view.bindingWatcher);
    }
  }
}
