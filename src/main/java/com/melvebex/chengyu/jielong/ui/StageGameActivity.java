/*
 * Runs a stage game; subclasses supply the title, the preferences key, an optional filter of the
 * idioms and the question text for one idiom. Stage i covers list indexes i*STAGE_SIZE up to
 * (i+1)*STAGE_SIZE, and the last stage is shorter when the size is not a multiple of STAGE_SIZE.
 * Stages up to the passed count can be played. checkAnswer moves index through the stage, and
 * after the stage's last right answer it raises the passed count if this was the first unpassed
 * stage, then shows the list again. Back while playing returns to the list.
 */
package com.melvebex.chengyu.jielong.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilChengYu;

import java.util.List;

/**
 * A stage list over the idioms, taken in consecutive groups of STAGE_SIZE. A stage asks its idioms
 * one by one; the answer is typed. Passing a stage opens the next one. The number of stages passed
 * is kept in the "data" preferences under the game's key.
 */
public abstract class StageGameActivity extends Activity {

    static final int STAGE_SIZE = 5;
    View stage_layout;
    View play_layout;
    LinearLayout stage_list;
    TextView prompt;
    TextView stage_title;
    TextView question;
    TextView result;
    EditText answer_edit;
    List<String> cheng_yu_list;
    int stage;
    /**
     * stage is the stage being played; index is the absolute list index of the idiom asked, not
     * its position inside the stage.
     */
    int index;

    protected abstract int getTitleId();

    // The "data" key of the number of stages passed.
    protected abstract String getStageKey();

    protected abstract String getQuestion(String cheng_yu);

    /**
     * Keeps the whole list by default; a subclass may filter it, and stage numbers then count over
     * the filtered list.
     */
    protected List<String> getStageChengYu(List<String> list) {
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jie_long_stage_select);
        ((TextView) findViewById(R.id.title_text)).setText(getTitleId());
        stage_layout = findViewById(R.id.stage_layout);
        play_layout = findViewById(R.id.play_layout);
        stage_list = (LinearLayout) findViewById(R.id.stage_list);
        prompt = (TextView) findViewById(R.id.prompt);
        stage_title = (TextView) findViewById(R.id.stage_title);
        question = (TextView) findViewById(R.id.question);
        result = (TextView) findViewById(R.id.result);
        answer_edit = (EditText) findViewById(R.id.answer_edit);
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
            }
        });
        cheng_yu_list = getStageChengYu(UtilChengYu.getChengYuList());
        showStages();
    }

    // Back from a stage returns to the stage list.
    @Override
    public void onBackPressed() {
        if (play_layout.getVisibility() == View.VISIBLE) {
            showStages();
        } else {
            super.onBackPressed();
        }
    }

    int getPassedNumber() {
        return getSharedPreferences("data", MODE_PRIVATE).getInt(getStageKey(), 0);
    }

    void showStages() {
        play_layout.setVisibility(View.GONE);
        stage_layout.setVisibility(View.VISIBLE);
        stage_list.removeAllViews();
        if (cheng_yu_list.isEmpty()) {
            prompt.setText(R.string.too_few_cheng_yu);
            return;
        }
        int passed = getPassedNumber();
        // One button per started group: 12 idioms give stages 1 to 3, the third holding two
        // idioms.
        for (int i = 0; i * STAGE_SIZE < cheng_yu_list.size(); i++) {
            final int s = i;
            Button button = new Button(this);
            // Stages already passed, the next playable stage and the locked ones each get their
            // own label, all with the 1-based number.
            button.setText(getString(i < passed ? R.string.stage_passed : i == passed ? R.string.stage_name : R.string.stage_locked, i + 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is read at click time; stage s can be played when s <= passed.
                    int passed = getPassedNumber();
                    if (s > passed) {
                        Toast.makeText(StageGameActivity.this, getString(R.string.stage_locked_toast, passed + 1), Toast.LENGTH_SHORT).show();
                    } else {
                        startStage(s);
                    }
                }
            });
            stage_list.addView(button);
        }
    }

    void startStage(int s) {
        stage = s;
        index = s * STAGE_SIZE;
        stage_layout.setVisibility(View.GONE);
        play_layout.setVisibility(View.VISIBLE);
        result.setText("");
        showQuestion();
    }

    void showQuestion() {
        int end = Math.min((stage + 1) * STAGE_SIZE, cheng_yu_list.size());
        // Example: with 8 idioms, stage 2 (stage=1) at index 6 shows stage 2, idiom 2 of 3, since
        // end = min(10, 8) = 8 and 8 - 5 = 3.
        stage_title.setText(getString(R.string.stage_progress, stage + 1, index - stage * STAGE_SIZE + 1, end - stage * STAGE_SIZE));
        question.setText(getQuestion(cheng_yu_list.get(index)));
        answer_edit.setText("");
    }

    void checkAnswer() {
        // The typed text is trimmed and must equal the idiom exactly.
        if (!answer_edit.getText().toString().trim().equals(cheng_yu_list.get(index))) {
            result.setTextColor(getResources().getColor(R.color.answer_wrong));
            result.setText(R.string.stage_wrong);
            return;
        }
        result.setTextColor(getResources().getColor(R.color.answer_right));
        result.setText(getString(R.string.answer_right, cheng_yu_list.get(index)));
        index++;
        // Both bounds are needed: the list end stops a short last stage, and the stage end stops
        // every other stage.
        if (index < cheng_yu_list.size() && index < (stage + 1) * STAGE_SIZE) {
            showQuestion();
            return;
        }
        // Replaying a passed stage leaves the count unchanged, so the count only rises one stage
        // at a time, to stage+1.
        if (stage == getPassedNumber()) {
            // commit writes synchronously, so the showStages just below reads the new count.
            getSharedPreferences("data", MODE_PRIVATE).edit().putInt(getStageKey(), stage + 1).commit();
        }
        Toast.makeText(this, getString(R.string.stage_pass_toast, stage + 1), Toast.LENGTH_SHORT).show();
        showStages();
    }
}
