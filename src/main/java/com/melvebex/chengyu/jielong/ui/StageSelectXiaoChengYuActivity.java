/*
 * Plays stages over the four-character idioms only, kept in list order, and asks each one by its
 * pinyin from UtilChengYu. Stages are counted over this filtered list, so its progress uses a
 * separate key.
 */
package com.melvebex.chengyu.jielong.ui;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilChengYu;

import java.util.ArrayList;
import java.util.List;

/**
 * 小成语: the short idioms, those of four characters, each asked from its pinyin.
 */
public class StageSelectXiaoChengYuActivity extends StageGameActivity {

    @Override
    protected int getTitleId() {
        return R.string.xiao_cheng_yu;
    }

    @Override
    protected String getStageKey() {
        return "xiao_cheng_yu_stage";
    }

    @Override
    protected List<String> getStageChengYu(List<String> list) {
        List<String> short_list = new ArrayList<>();
        for (String cheng_yu : list) {
            // String.length counts UTF-16 chars, one for each character in the basic plane.
            if (cheng_yu.length() == 4) {
                short_list.add(cheng_yu);
            }
        }
        return short_list;
    }

    @Override
    protected String getQuestion(String cheng_yu) {
        return UtilChengYu.getPinYin(cheng_yu);
    }
}
