package cn.cyrenia.ckj10005132.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * 带加载提示框的后台任务: 执行时显示加载框, 结束后交给doStuffWithResult处理结果,
 * 出错(异常作为进度报告或没有结果)时提示失败信息
 */
public abstract class LoadingDialog<Params, Result> extends AsyncTask<Params, Exception, Result> implements
		ResultProvider<Result>
{
	protected Activity mActivity;
	private String title;
	private String loadingMsg;
	private String failMsg;
	private ProgressDialog loadingDialog;

	public LoadingDialog(Activity activity, String title, String loadingMsg, String failMsg)
	{
		this.mActivity = activity;
		this.title = title;
		this.loadingMsg = loadingMsg;
		this.failMsg = failMsg;
	}

	@Override
	protected void onPreExecute()
	{
		// Indeterminate and not cancelable, so the user cannot close it while the task runs.
		loadingDialog = ProgressDialog.show(mActivity, title, loadingMsg, true, false);
	}

	@Override
	protected void onProgressUpdate(Exception... values)
	{
		// Any published Exception only shows the fail message. The loading dialog stays up until
		// the task ends.
		showFailMsg();
	}

	@Override
	protected void onPostExecute(Result result)
	{
		dismissLoading();
		// A null result always counts as failure, so doStuffWithResult never receives null.
		if (result == null)
		{// 没有结果: 请求失败
			showFailMsg();
		}
		else
		{
			doStuffWithResult(result);
		}
	}

	@Override
	protected void onCancelled()
	{
		// A cancelled task skips onPostExecute, so the dialog has to be closed here.
		dismissLoading();
	}

	/**
	 * 提示失败信息
	 */
	protected void showFailMsg()
	{
		Toast.makeText(mActivity, failMsg, Toast.LENGTH_LONG).show();
	}

	private void dismissLoading()
	{
		if (loadingDialog != null && loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
		}
	}
}
