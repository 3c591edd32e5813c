package cn.cyrenia.mcd.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 客户端提示对话框
 */
public class PhoneDialog extends AlertDialog {

	protected PhoneDialog(Context context) {
		super(context);
	}

	/**
	 * 对话框构建器
	 */
	public static class Builder {
		private Context context;
		private CharSequence title;
		private CharSequence message;
		private CharSequence positiveText;
		private CharSequence negativeText;
		private DialogInterface.OnClickListener positiveListener;
		private DialogInterface.OnClickListener negativeListener;
		/**
		 * Dialogs can be cancelled unless setCancelable(false) is called.
		 */
		private boolean cancelable = true;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(int titleId) {
			// The resource id is resolved through the context at call time.
			return setTitle(context.getText(titleId));
		}

		public Builder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(int messageId) {
			return setMessage(context.getText(messageId));
		}

		public Builder setMessage(CharSequence message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
			return setPositiveButton(context.getText(textId), listener);
		}

		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
			return setNegativeButton(context.getText(textId), listener);
		}

		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		/**
		 * Settings are applied only here, so the setters can be called in any order. Each call
		 * builds a new dialog.
		 */
		public PhoneDialog create() {
			PhoneDialog dialog = new PhoneDialog(context);
			dialog.setTitle(title);
			dialog.setMessage(message);
			// A button is added only when its text is non-null. A listener set without text is
			// ignored.
			if (positiveText != null) {
				dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
			}
			if (negativeText != null) {
				dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
			}
			dialog.setCancelable(cancelable);
			return dialog;
		}

		/**
		 * Each call creates and shows a fresh dialog rather than reusing an earlier one.
		 */
		public PhoneDialog show() {
			PhoneDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
