/*
 * Asks each idiom by its explanation from ChengYuData.jie_shi, and keeps its stage progress under
 * its own preferences key.
 */
package com.melvebex.chengyu.jielong.ui;

import com.example.ml.data.prepare.ChengYuData;
import com.melvebex.chengyu.jielong.R;

/**
 * 猜成语: each idiom is asked from its explanation.
 */
public class StageSelectActivity extends StageGameActivity {

    @Override
    protected int getTitleId() {
        return R.string.cai_cheng_yu;
    }

    @Override
    protected String getStageKey() {
        // Changing this key starts this game's stage progress from zero.
        return "cai_cheng_yu_stage";
    }

    @Override
    protected String getQuestion(String cheng_yu) {
        return (String) ChengYuData.jie_shi.get(cheng_yu);
    }
}
