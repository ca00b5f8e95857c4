/*
 * Builds a pinyin question for QiangDaActivity. It shuffles a copy of the idioms and offers the
 * first four of them, or all of them if there are fewer, as the choices. One choice at random is
 * the answer, and that idiom's pinyin becomes the question.
 */
package com.melvebex.chengyu.jielong.ui;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilChengYu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 成语拼音抢答: shows an idiom's pinyin; the idiom is picked among up to four idioms.
 */
public class ChengYuPinYinQiangDa extends QiangDaActivity {

    @Override
    protected int getTitleId() {
        return R.string.qiang_da_pin_yin;
    }

    @Override
    protected String[] makeQuestion() {
        if (cheng_yu_list.size() < 2) {
            return null;
        }
        List<String> list = new ArrayList<>(cheng_yu_list);
        Collections.shuffle(list, random);
        // With two or three idioms every one of them is a choice; from four on there are always
        // exactly four choices.
        List<String> texts = list.subList(0, Math.min(4, list.size()));
        answer_cheng_yu = texts.get(random.nextInt(texts.size()));
        answer = texts.indexOf(answer_cheng_yu);
        question.setText(UtilChengYu.getPinYin(answer_cheng_yu));
        return texts.toArray(new String[0]);
    }
}
