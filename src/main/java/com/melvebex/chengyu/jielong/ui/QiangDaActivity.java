package com.melvebex.chengyu.jielong.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilChengYu;

import java.util.List;
import java.util.Random;

/**
 * 抢答: a question with choice buttons; an answer is shown right or wrong, scored, and the next
 * question follows. Each game makes its own questions.
 */
public abstract class QiangDaActivity extends Activity {

    TextView question;
    TextView result;
    TextView score;
    LinearLayout choices;
    List<String> cheng_yu_list;
    Random random = new Random();
    // Set by makeQuestion: the index of the right choice and the idiom shown after an answer.
    int answer;
    String answer_cheng_yu;
    /**
     * Right answers and all answers since this activity was created; they make the score text.
     */
    int right_number;
    int all_number;

    protected abstract int getTitleId();

    /**
     * Puts the question into the question view and returns the choices, or returns null when the
     * idioms are too few for a question.
     */
    protected abstract String[] makeQuestion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jie_long_qiang_da);
        ((TextView) findViewById(R.id.title_text)).setText(getTitleId());
        question = (TextView) findViewById(R.id.question);
        result = (TextView) findViewById(R.id.result);
        score = (TextView) findViewById(R.id.score);
        choices = (LinearLayout) findViewById(R.id.choices);
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cheng_yu_list = UtilChengYu.getChengYuList();
        showQuestion();
    }

    void showQuestion() {
        // Old buttons go first, so a null question leaves nothing to tap.
        choices.removeAllViews();
        String[] texts = makeQuestion();
        if (texts == null) {
            question.setText(R.string.too_few_cheng_yu);
            return;
        }
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            Button button = new Button(this);
            button.setText(texts[i]);
            button.setTextSize(20);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAnswer(index);
                }
            });
            // Horizontal rows share the width by weight 1 on zero width; vertical lists give each
            // button the full width.
            choices.addView(button, choices.getOrientation() == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    void checkAnswer(int index) {
        // Every tap counts, right or wrong.
        all_number++;
        if (index == answer) {
            right_number++;
            result.setTextColor(getResources().getColor(R.color.answer_right));
            // The idiom is shown in both cases, so a wrong answer still shows the right one.
            result.setText(getString(R.string.answer_right, answer_cheng_yu));
        } else {
            result.setTextColor(getResources().getColor(R.color.answer_wrong));
            result.setText(getString(R.string.answer_wrong, answer_cheng_yu));
        }
        score.setText(getString(R.string.qiang_da_score, right_number, all_number));
        // The next question comes at once; the result text refers to the question just answered.
        showQuestion();
    }
}
