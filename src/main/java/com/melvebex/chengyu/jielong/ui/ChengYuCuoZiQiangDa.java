package com.melvebex.chengyu.jielong.ui;

import android.widget.LinearLayout;

import com.melvebex.chengyu.jielong.R;

/**
 * 成语错字抢答: shows an idiom, one character of it swapped for a character of another idiom, as a
 * row of character buttons; the wrong character is picked.
 */
public class ChengYuCuoZiQiangDa extends QiangDaActivity {

    @Override
    protected int getTitleId() {
        return R.string.qiang_da_cuo_zi;
    }

    @Override
    protected String[] makeQuestion() {
        // At least two idioms are needed, so that another idiom can give the wrong character.
        if (cheng_yu_list.size() < 2) {
            return null;
        }
        answer_cheng_yu = cheng_yu_list.get(random.nextInt(cheng_yu_list.size()));
        // The wrong character comes from the other idioms and is none of this idiom's characters.
        StringBuilder others = new StringBuilder();
        for (String cheng_yu : cheng_yu_list) {
            for (char c : cheng_yu.toCharArray()) {
                // Only characters absent from the answer idiom are kept, so the swapped-in
                // character never equals any of the correct ones shown.
                if (answer_cheng_yu.indexOf(c) < 0) {
                    others.append(c);
                }
            }
        }
        // Empty when every character of the other idioms also occurs in this one; then no question
        // can be made.
        if (others.length() == 0) {
            return null;
        }
        // The swapped position is also the right button's index, since one button is made per
        // character, in order.
        answer = random.nextInt(answer_cheng_yu.length());
        String[] texts = new String[answer_cheng_yu.length()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(i == answer ? others.charAt(random.nextInt(others.length())) : answer_cheng_yu.charAt(i));
        }
        question.setText(R.string.cuo_zi_question);
        // One character per button in a row; showQuestion shares the width equally when the
        // orientation is horizontal.
        choices.setOrientation(LinearLayout.HORIZONTAL);
        return texts;
    }
}
