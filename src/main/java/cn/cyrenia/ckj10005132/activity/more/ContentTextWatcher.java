package cn.cyrenia.ckj10005132.activity.more;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContentTextWatcher implements TextWatcher
{

    public ContentTextWatcher(WeixinHaoyouShareAct act)
    {
        super();
        this.act = act;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    /**
     * Shows how many of the 140 characters are left, measured on the trimmed text.
     */
    @Override
    public final void afterTextChanged(Editable s)
    {
        int remain = 140 - WeixinHaoyouShareAct.getContentEditText(act).getText().toString().trim().length();
        WeixinHaoyouShareAct.getWordNumView(act).setText("\u8fd8\u53ef\u8f93\u5165" + remain + "\u5b57");
    }

    final WeixinHaoyouShareAct act;
}
