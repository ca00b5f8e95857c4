/*
 * Runs the traditional-character quiz. onCreate collects, in FanTiZiData order, each character
 * with exactly one traditional form into ziList and that form into fanTiList at the same index;
 * level s (0-based) asks entries s*TI_SHU to s*TI_SHU+9. showStages lists the opened levels in the
 * grid, startStage hides the grid and shows the question panel, showQuestion fills the four
 * buttons, and answer checks the text of the pressed button. stage and index are the only quiz
 * state, and these methods share it.
 */
package com.example.ml.baidu.fantizi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.data.fantizi.FanTiZiData;
import com.example.ml.util.UtilDialog;
import com.example.ml.util.fantizi.UtilAd;
import com.melvebex.chengyu.jielong.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 繁体字挑战: levels of TI_SHU questions, each a simplified character (one with a single
 * traditional form) and four traditional forms to choose from. A wrong answer starts the level
 * again; answering them all passes it and opens the next. The levels opened so far are kept under
 * GUAN_KA in the "data" preferences.
 */
public class StageSelect extends Activity {
    public static final String GUAN_KA = "fan_ti_zi_guan_ka";
    static final int TI_SHU = 10;
    private List<String> ziList = new ArrayList<>();
    private List<String> fanTiList = new ArrayList<>();
    private GridView grid;
    private View questionLayout;
    private TextView progress, question;
    private Button[] answers = new Button[4];
    /**
     * stage is the 0-based level being played; index is the 0-based question within it.
     */
    private int stage, index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stage_select_fantizi);
        for (Map.Entry<String, List<String>> entry : FanTiZiData.getFanTiZiData().entrySet()) {
            if (entry.getValue().size() == 1) {
                ziList.add(entry.getKey());
                fanTiList.add(entry.getValue().get(0));
            }
        }
        grid = (GridView) findViewById(R.id.stage_grid);
        questionLayout = findViewById(R.id.question_layout);
        progress = (TextView) findViewById(R.id.question_progress);
        question = (TextView) findViewById(R.id.question_text);
        int[] ids = {R.id.answer0, R.id.answer1, R.id.answer2, R.id.answer3};
        for (int i = 0; i < 4; i++) {
            answers[i] = (Button) findViewById(ids[i]);
            answers[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answer(((Button) v).getText().toString());
                }
            });
        }
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startStage(position);
            }
        });
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a level is on screen, exit goes back to the level grid instead of closing.
                if (questionLayout.getVisibility() == View.VISIBLE) {
                    showStages();
                } else {
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        UtilAd.showTiaoZhanSmallCustomAd((LinearLayout) findViewById(R.id.container), this);
        showStages();
    }

    private void showStages() {
        // GUAN_KA counts the opened levels and is 1 before any level is passed; grid position p is
        // level p+1, passed to startStage as stage p.
        int guanKa = getSharedPreferences("data", MODE_PRIVATE).getInt(GUAN_KA, 1);
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= guanKa; i++) {
            names.add("第" + i + "关");
        }
        grid.setAdapter(new ArrayAdapter<>(this, R.layout.stage_item_fantizi, names));
        grid.setVisibility(View.VISIBLE);
        questionLayout.setVisibility(View.GONE);
    }

    private void startStage(int stage) {
        this.stage = stage;
        index = 0;
        grid.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);
        showQuestion();
    }

    private void showQuestion() {
        // Question index into both lists: level 3 (stage 2), question 4 (index 3) reads entry
        // 2*10+3 = 23.
        int i = stage * TI_SHU + index;
        progress.setText("第" + (stage + 1) + "关    第" + (index + 1) + "/" + TI_SHU + "题");
        question.setText(ziList.get(i));
        // the right form and the forms of the next characters, in an order fixed for each question
        Set<String> choices = new LinkedHashSet<>();
        // Starts at the right form and walks on, wrapping at the end of fanTiList, until four
        // distinct forms are collected; the set drops repeats.
        for (int j = i; choices.size() < 4; j++) {
            choices.add(fanTiList.get(j % fanTiList.size()));
        }
        List<String> order = new ArrayList<>(choices);
        // Seeding with the question index gives the same button order each time this question is
        // shown.
        Collections.shuffle(order, new Random(i));
        for (int k = 0; k < 4; k++) {
            answers[k].setText(order.get(k));
        }
    }

    private void answer(String fanTi) {
        // The right answer is the form at the same index as the question; a wrong one restarts
        // from question 1 of the same level.
        if (!fanTi.equals(fanTiList.get(stage * TI_SHU + index))) {
            Toast.makeText(this, "答错了，本关重新开始", Toast.LENGTH_SHORT).show();
            index = 0;
            showQuestion();
            return;
        }
        index++;
        if (index < TI_SHU) {
            showQuestion();
            return;
        }
        // Only whole levels are playable: with 95 characters there are 95/10 = 9 levels, so
        // passing stage 8 ends the quiz.
        if (stage + 1 >= ziList.size() / TI_SHU) {
            Toast.makeText(this, "恭喜，全部过关！", Toast.LENGTH_SHORT).show();
            showStages();
            return;
        }
        SharedPreferences data = getSharedPreferences("data", MODE_PRIVATE);
        // stage+2 is the 1-based number of the next level; the stored count only grows, so
        // replaying an earlier level keeps later ones open.
        if (data.getInt(GUAN_KA, 1) < stage + 2) {
            SharedPreferences.Editor editor = data.edit();
            editor.putInt(GUAN_KA, stage + 2);
            editor.commit();
        }
        startStage(stage + 1);
        UtilDialog.showGoToNextPage(this);
    }
}
