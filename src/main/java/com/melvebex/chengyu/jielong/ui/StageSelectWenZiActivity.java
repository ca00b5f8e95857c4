/*
 * Asks each idiom with the characters at odd indexes replaced by □, and keeps its progress under
 * its own key.
 */
package com.melvebex.chengyu.jielong.ui;

import com.melvebex.chengyu.jielong.R;

/**
 * 文字猜成语: each idiom is shown with every second character hidden.
 */
public class StageSelectWenZiActivity extends StageGameActivity {

    @Override
    protected int getTitleId() {
        return R.string.wen_zi_cai_cheng_yu;
    }

    @Override
    protected String getStageKey() {
        return "wen_zi_cai_cheng_yu_stage";
    }

    @Override
    protected String getQuestion(String cheng_yu) {
        StringBuilder question = new StringBuilder(cheng_yu);
        // Example: a four-character idiom ABCD is shown as A□C□; a one-character string is left
        // unchanged.
        for (int i = 1; i < question.length(); i += 2) {
            question.setCharAt(i, '□');
        }
        return question.toString();
    }
}
