/*
 * Collects free text from an edit box and submits it in the background. The confirm click rejects
 * blank input, shows a loading indicator and runs LoadTask with the trimmed text. This fragment is
 * the task's callback, so onSuccess or onError dismisses the indicator and shows a result dialog.
 * Only the success dialog registers this fragment as its DialogCallback, which routes its cancel
 * to onDialogCancel.
 */
package com.pelnoro.nsfw.view.swzs;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.pelnoro.nsfw.mh.R;
import com.pelnoro.nsfw.task.LoadTask;
import com.pelnoro.nsfwlib.base.BaseFragment;
import com.pelnoro.nsfwlib.exception.ServiceException;
import com.pelnoro.ui.DialogCallback;
import com.pelnoro.ui.DialogUtil;
import com.pelnoro.ui.LoadingHelper;

import wyp.library.task.TaskCallback;
import wyp.library.util.StringUtil;

public class GtjnFragment extends BaseFragment implements OnClickListener,
		DialogCallback, TaskCallback {

	private EditText contentEditText;
	private Button confirmButton;

	@Override
	public final Object getLayoutId() {
		return R.layout.sz_gtjn_fragment;
	}

	@Override
	public final void onDialogCancel(int requestCode, int result) {
		// Any cancel reported here ends the hosting activity; among the dialogs in this class only
		// the success dialog passes this fragment as its callback.
		activity.finish();
	}

	@Override
	public final void onError(int requestCode, Object error) {
		LoadingHelper.dismiss();

		DialogUtil.init(this.activity, -1, new GtjnDialogCallback(this));

		// A ServiceException's own message is displayed; any other error type gets one fixed
		// generic text.
		if (error instanceof ServiceException) {
			DialogUtil.show("提示", ((ServiceException) error).getMessage(), "确定");
		} else {
			DialogUtil.show("提示", "发现一个异常", "确定");
		}

	}

	@Override
	public final void initViews() {
		this.contentEditText = (EditText) super.findView(R.id.content_et);
		this.confirmButton = (Button) super.findView(R.id.confirm_button);

		this.confirmButton.setOnClickListener(this);
	}

	@Override
	public final void onSuccess(int requestCode, Object success) {
		LoadingHelper.dismiss();

		// request code 10: closing the dialog finishes the activity
		DialogUtil.init(this.activity, 10, this);
		DialogUtil.show("提交成功", "谢谢您的宝贵信息！", "确定");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_button: {

			String text = this.contentEditText.getText().toString().trim();

			// Trimming runs first, so whitespace-only input is rejected too, before any loading
			// indicator or task starts; that dialog has no callback.
			if (StringUtil.isEmpty(text)) {

				DialogUtil.init(this.activity, -1, null);
				DialogUtil.show("提示", "请输入您的信息！", "确定");

				return;
			}

			// The indicator stays up until onSuccess or onError dismisses it.
			LoadingHelper.show(this.activity);

			// Passing this fragment as the callback is what delivers the outcome to onSuccess or
			// onError.
			new LoadTask(this).execute(this.contentEditText.getText().toString()
					.trim());

			break;
		}
		}
	}

}
