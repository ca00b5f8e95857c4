/*
 * Exercises five idiom games against six idioms written into the static `ChengYuData` maps before
 * each test. Pinyin is stored with "马" between syllables, and the screens show it with spaces
 * instead. Each test builds the game activity, reads the question from the screen, works out the
 * matching idiom from `CHENG_YU`, and answers either by clicking a choice or by typing into the
 * answer box. It then checks the result text, the score, stage progress or the chain built so far.
 */
package com.melvebex.chengyu.jielong.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ml.data.prepare.ChengYuData;
import com.melvebex.chengyu.jielong.R;
import com.melvebex.chengyu.jielong.util.UtilDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IdiomGamesTest {

    // idiom, pinyin, explanation; 一心一意 .. 大公无私 chain on their last characters.
    static final String[][] CHENG_YU = {
            {"一心一意", "yī马xīn马yī马yì", "只有一个心眼儿，没有别的考虑。"},
            {"意气风发", "yì马qì马fēng马fā", "形容精神振奋，气概豪迈。"},
            {"发扬光大", "fā马yáng马guāng马dà", "使好的作风、传统等得到发展和提高。"},
            {"大公无私", "dà马gōng马wú马sī", "指处理事情公正，没有私心。"},
            {"守株待兔", "shǒu马zhū马dài马tù", "比喻死守狭隘经验，不知变通。"},
            {"画蛇添足", "huà马shé马tiān马zú", "比喻做了多余的事，非但无益，反而不合适。"},
    };

    /**
     * Only `cheng_yu` is cleared; `pin_yin` and `jie_shi` are overwritten key by key, and the
     * refill before each test undoes any entries a test removed or replaced.
     */
    @Before
    public void putChengYu() {
        ChengYuData.cheng_yu.clear();
        for (int i = 0; i < CHENG_YU.length; i++) {
            ChengYuData.cheng_yu.put(String.valueOf(i), CHENG_YU[i][0]);
            ChengYuData.pin_yin.put(CHENG_YU[i][0], CHENG_YU[i][1]);
            ChengYuData.jie_shi.put(CHENG_YU[i][0], CHENG_YU[i][2]);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Clicks the first choice whose text is (or, if not same, is not) the given text.
    static void clickChoice(Activity activity, String text, boolean same) {
        LinearLayout choices = activity.findViewById(R.id.choices);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (text.equals(((Button) choices.getChildAt(i)).getText().toString()) == same) {
                choices.getChildAt(i).performClick();
                return;
            }
        }
    }

    @Test
    public void pinYinQiangDaScoresTheIdiomOfThePinyin() {
        ChengYuPinYinQiangDa activity = Robolectric.buildActivity(ChengYuPinYinQiangDa.class).setup().get();
        // The game offers four idiom choices for each pinyin question.
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.choices)).getChildCount());
        for (int round = 0; round < 2; round++) {
            String idiom = null;
            for (String[] c : CHENG_YU) {
                // The shown question is the stored pinyin with "马" replaced by spaces, so
                // "yī马xīn马yī马yì" matches the question "yī xīn yī yì".
                if (c[1].replace("马", " ").equals(text(activity, R.id.question))) {
                    idiom = c[0];
                }
            }
            // Round 0 clicks the correct idiom and round 1 clicks the first wrong one, so the
            // score must read one right out of two.
            clickChoice(activity, idiom, round == 0);
            assertEquals((round == 0 ? "回答正确：" : "回答错误，正确答案：") + idiom, text(activity, R.id.result));
        }
        assertEquals("得分：答对 1 题，共 2 题", text(activity, R.id.score));

        // With one idiom in the data there is nothing to choose from.
        ChengYuData.cheng_yu.remove("1");
        activity = Robolectric.buildActivity(ChengYuPinYinQiangDa.class).setup().get();
        assertEquals(activity.getString(R.string.too_few_cheng_yu), text(activity, R.id.question));
    }

    @Test
    public void cuoZiQiangDaFindsTheSwappedCharacter() {
        ChengYuCuoZiQiangDa activity = Robolectric.buildActivity(ChengYuCuoZiQiangDa.class).setup().get();
        // The question text is a fixed prompt; the four buttons hold the characters of one idiom
        // with a single character changed.
        assertEquals(activity.getString(R.string.cuo_zi_question), text(activity, R.id.question));
        for (int round = 0; round < 2; round++) {
            LinearLayout choices = activity.findViewById(R.id.choices);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < choices.getChildCount(); i++) {
                shown.append(((Button) choices.getChildAt(i)).getText());
            }
            // The shown idiom differs from one idiom of the data in exactly one place.
            String idiom = null;
            int wrong = -1;
            // Each data idiom is compared with the shown characters; only the one that differs in
            // exactly one place is kept, with `at` as that index (for example, a difference only
            // at index 3 gives `wrong` = 3).
            for (String[] c : CHENG_YU) {
                int differences = 0;
                int at = -1;
                for (int i = 0; i < 4; i++) {
                    if (c[0].charAt(i) != shown.charAt(i)) {
                        differences++;
                        at = i;
                    }
                }
                if (differences == 1) {
                    idiom = c[0];
                    wrong = at;
                }
            }
            // Round 0 clicks the changed character; round 1 clicks the next button, wrapping
            // around, so `wrong` = 3 clicks button 0, a correct character, which counts as an
            // error.
            choices.getChildAt(round == 0 ? wrong : (wrong + 1) % 4).performClick();
            assertEquals((round == 0 ? "回答正确：" : "回答错误，正确答案：") + idiom, text(activity, R.id.result));
        }
        assertEquals("得分：答对 1 题，共 2 题", text(activity, R.id.score));
    }

    /**
     * Types the text into the answer box and presses confirm, the same way the player answers.
     */
    static void answer(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.answer_edit)).setText(text);
        activity.findViewById(R.id.confirm_button).performClick();
    }

    static Button stage(Activity activity, int index) {
        return (Button) ((LinearLayout) activity.findViewById(R.id.stage_list)).getChildAt(index);
    }

    @Test
    public void caiChengYuStagesOpenOneAfterAnother() {
        StageSelectActivity activity = Robolectric.buildActivity(StageSelectActivity.class).setup().get();
        // Six idioms give two stages: five questions in stage 1 and the one idiom left over in
        // stage 2.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.stage_list)).getChildCount());
        assertEquals("第1关", stage(activity, 0).getText().toString());
        assertEquals("第2关（未解锁）", stage(activity, 1).getText().toString());
        // A locked stage only shows a toast, and the play area stays `GONE`.
        stage(activity, 1).performClick();
        assertEquals("请先通过第1关", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.play_layout).getVisibility());

        stage(activity, 0).performClick();
        assertEquals(CHENG_YU[0][2], text(activity, R.id.question));
        // A wrong answer reports an error but keeps the same explanation as the question.
        answer(activity, "守株待兔");
        assertEquals("不对，再想想", text(activity, R.id.result));
        assertEquals(CHENG_YU[0][2], text(activity, R.id.question));
        // Questions come in data order, and the title counts them from 1 to 5.
        for (int i = 0; i < 5; i++) {
            assertEquals("第1关：第" + (i + 1) + "题，共5题", text(activity, R.id.stage_title));
            answer(activity, CHENG_YU[i][0]);
        }
        assertEquals("恭喜通过第1关！", ShadowToast.getTextOfLatestToast());
        // Passing stores the number of passed stages under `cai_cheng_yu_stage` in the "data"
        // preferences, and that unlocks stage 2.
        assertEquals(1, activity.getSharedPreferences("data", 0).getInt("cai_cheng_yu_stage", 0));
        assertEquals("第1关（已通过）", stage(activity, 0).getText().toString());
        stage(activity, 1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_layout).getVisibility());
        // Stage 2 begins with the sixth idiom, the one after the five used by stage 1.
        assertEquals(CHENG_YU[5][2], text(activity, R.id.question));
    }

    @Test
    public void wenZiCaiChengYuHidesEverySecondCharacter() {
        StageSelectWenZiActivity activity = Robolectric.buildActivity(StageSelectWenZiActivity.class).setup().get();
        stage(activity, 0).performClick();
        // Characters at indexes 1 and 3 are shown as □, so 一心一意 becomes 一□一□ and, after a right
        // answer, 意气风发 becomes 意□风□.
        assertEquals("一□一□", text(activity, R.id.question));
        answer(activity, "一心一意");
        assertEquals("意□风□", text(activity, R.id.question));
    }

    @Test
    public void xiaoChengYuAsksTheFourCharacterIdiomsByPinyin() {
        // Replacing key "0" with a six-character idiom leaves five four-character ones; these fill
        // one stage, and the first question is the pinyin of 意气风发.
        ChengYuData.cheng_yu.put("0", "五十步笑百步");
        StageSelectXiaoChengYuActivity activity = Robolectric.buildActivity(StageSelectXiaoChengYuActivity.class).setup().get();
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.stage_list)).getChildCount());
        stage(activity, 0).performClick();
        assertEquals("yì qì fēng fā", text(activity, R.id.question));
        answer(activity, "意气风发");
        assertEquals("fā yáng guāng dà", text(activity, R.id.question));
    }

    // Starts the chain through the hub's mode dialog.
    static JieLongActivity startJieLong(int mode) {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        UtilDialog.showJIeLongModeSelectedDialog(hub);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(mode);
        Intent started = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(JieLongActivity.class, started).setup().get();
    }

    @Test
    public void jieLongAcceptsOnlyIdiomsThatChain() {
        // The data holds 一心一意, 意气风发, 发扬光大 only.
        ChengYuData.cheng_yu.remove("3");
        JieLongActivity activity = startJieLong(0);
        assertEquals("请输入一个成语", text(activity, R.id.question));
        answer(activity, "一心一");
        // An input that is not in the data is rejected and the chain stays empty.
        assertEquals("成语库里没有“一心一”", text(activity, R.id.result));
        answer(activity, "一心一意");
        // The computer answers with an idiom that begins with the last character 意 of the player's
        // idiom.
        assertEquals("你：一心一意\n电脑：意气风发\n", text(activity, R.id.chain_text));
        assertEquals("请接一个以“发”字开头的成语", text(activity, R.id.question));
        answer(activity, "一心一意");
        // An idiom that does not begin with the required 发 is rejected, and the chain is
        // unchanged.
        assertEquals("要以“发”字开头", text(activity, R.id.result));
        answer(activity, "发扬光大");
        assertEquals("你：一心一意\n电脑：意气风发\n你：发扬光大\n", text(activity, R.id.chain_text));
        assertEquals("电脑接不上了，你赢了！", text(activity, R.id.result));

        // Mode 1 lets the computer open the chain, so the first line is its idiom.
        activity = startJieLong(1);
        assertTrue(text(activity, R.id.chain_text).startsWith("电脑："));
    }
}
