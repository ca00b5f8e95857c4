/*
 * Runs an idiom chain played against the app. onCreate loads the idioms, and in mode 1 of the
 * "data" preferences the app picks a random first idiom. Each confirm runs checkAnswer, which
 * accepts a typed idiom only if it is in the list and, once the chain has begun, starts with the
 * chain's last character. It then appends the first unused idiom in list order that continues the
 * chain. addToChain grows the chain list and the chain_text view together, and showQuestion
 * restates which character the next idiom must start with.
 */
package com.melvebex.chengyu.jielong.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilChengYu;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 成语接龙: each idiom entered must be in the data and start with the last character of the idiom
 * before it; the app answers with such an idiom that is not yet in the chain, when it has one.
 */
public class JieLongActivity extends Activity {
    /**
     * The mode picked in the dialog, in the "data" preferences: 0 means the user gives the first
     * idiom, 1 means the app does.
     */
    public static final String JIE_LONG_MODE = "jie_long_mode";
    TextView question;
    TextView result;
    TextView chain_text;
    EditText answer_edit;
    List<String> cheng_yu_list;
    /**
     * Idioms in the order they were played by either side; the last one sets the required first
     * character.
     */
    List<String> chain = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jie_long_chain);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.cheng_yu_jie_long);
        question = (TextView) findViewById(R.id.question);
        result = (TextView) findViewById(R.id.result);
        chain_text = (TextView) findViewById(R.id.chain_text);
        answer_edit = (EditText) findViewById(R.id.answer_edit);
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cheng_yu_list = UtilChengYu.getChengYuList();
        // With no idioms the confirm button is disabled and gets no listener, so checkAnswer never
        // runs on an empty list.
        if (cheng_yu_list.isEmpty()) {
            question.setText(R.string.too_few_cheng_yu);
            findViewById(R.id.confirm_button).setEnabled(false);
            return;
        }
        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
            }
        });
        // The mode is 0 when the dialog never stored one, so by default the user gives the first
        // idiom.
        if (getSharedPreferences("data", MODE_PRIVATE).getInt(JIE_LONG_MODE, 0) == 1) {
            addToChain(R.string.jie_long_app, cheng_yu_list.get(new Random().nextInt(cheng_yu_list.size())));
        }
        showQuestion();
    }

    void addToChain(int who, String cheng_yu) {
        chain.add(cheng_yu);
        chain_text.append(getString(who, cheng_yu) + "\n");
    }

    /**
     * Needs a non-empty chain, or get throws IndexOutOfBoundsException; each caller checks
     * chain.isEmpty() or calls it right after addToChain.
     */
    String getLastChar() {
        String last = chain.get(chain.size() - 1);
        return last.substring(last.length() - 1);
    }

    void showQuestion() {
        question.setText(chain.isEmpty() ? getString(R.string.jie_long_first) : getString(R.string.jie_long_next, getLastChar()));
    }

    void checkAnswer() {
        String cheng_yu = answer_edit.getText().toString().trim();
        if (!cheng_yu_list.contains(cheng_yu)) {
            result.setText(getString(R.string.jie_long_not_found, cheng_yu));
            return;
        }
        // With an empty chain the user's first idiom may start with any character.
        if (!chain.isEmpty() && !cheng_yu.startsWith(getLastChar())) {
            result.setText(getString(R.string.jie_long_wrong_start, getLastChar()));
            return;
        }
        answer_edit.setText("");
        addToChain(R.string.jie_long_you, cheng_yu);
        String reply = null;
        // getLastChar here is the last character of the user's idiom just added; the scan keeps
        // list order, so the reply is the earliest unused match.
        for (String c : cheng_yu_list) {
            if (c.startsWith(getLastChar()) && !chain.contains(c)) {
                reply = c;
                break;
            }
        }
        if (reply == null) {
            result.setText(R.string.jie_long_no_answer);
        } else {
            addToChain(R.string.jie_long_app, reply);
            result.setText("");
        }
        showQuestion();
    }
}
