/*
 * Plays the bundled audio reading "baijiaxinglangdu.mp3" full screen and shows the line being read
 * in two alternating buttons. A Handler loop that reposts itself every 50 ms compares the player
 * position with the per-line times in play_time_zhou and, once a line's time has passed, advances
 * index_time_now_play and shows the text from lang_du_show_text keyed by the index just left. The
 * text of button_head doubles as the playback state ("朗 读 中", "暂 停 中", "朗 读 结 束") that the
 * play/pause button and the position dialog branch on. On completion the player is released and
 * rebuilt in a prepared, unstarted state so a later start() plays from the beginning again;
 * onDestroy stops the loop and releases the player.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.example.ml.data.prepare.BaiJiaXingLangDuData;
import com.example.ml.util.Util;
import com.melvebex.chengyu.jielong.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BaiJiaXingLangDu extends Activity {
    Button button_xing_text01, button_xing_text02, button_head, button_close, play_pause, play_location_select;
    /**
     * 1-based key into both tables of the line whose time the loop is waiting to pass; it reaches
     * size()+1 once the last line has been passed, after which the loop stops changing the
     * display.
     */
    int index_time_now_play = 1;
    /**
     * Line timings keyed "1" to "n"; each value is turned into an int through its string form and
     * compared with MediaPlayer.getCurrentPosition(), so it is read as milliseconds.
     */
    Map<String, Object> play_time_zhou = BaiJiaXingLangDuData.getLangDuShowTextTimeData();
    /**
     * Line texts under the same keys; this field must be declared before items, whose array length
     * is taken from its size during field initialization.
     */
    Map<String, Object> lang_du_show_text = BaiJiaXingLangDuData.getLangDuShowTextData();
    /**
     * Filled from keys "1" to the number of lines of the text data.
     */
    String[] items = new String[lang_du_show_text.size()];
    /**
     * Reverse lookup from line text to its key, rebuilt by getLangDuXingToTimeMap.
     */
    Map<String, Object> xing_to_lang_du_time = new HashMap<String, Object>();
    private MediaPlayer mp;
    private Boolean is_playing = false;
    /**
     * Delay in milliseconds between two ticks of the display loop.
     */
    private static final int PHOTO_CHANGE_TIME = 50;
    private static final int MSG_CHANGE_PHOTO = 1;

    private static final int MSG_SHI_YONG_SHUO_MING = 2;
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHANGE_PHOTO: {
                    if (index_time_now_play < play_time_zhou.size() + 1) {// 还没有播放到最后一条时才更新显示
                        int time_zhou_index;
                        int play_time_current = mp.getCurrentPosition();
                        // The time to beat comes from the table for the current key, except that
                        // key 1, unless it is also the last key, uses the constant 850 instead of
                        // its table value.
                        if (index_time_now_play == play_time_zhou.size()) {
                            time_zhou_index = Integer.valueOf("" + play_time_zhou.get("" + (index_time_now_play)));
                        } else {
                            if (index_time_now_play == 1) {// 说明当前正在播放的是第一个
                                time_zhou_index = 850;

                            } else {
                                time_zhou_index = Integer.valueOf("" + play_time_zhou.get("" + (index_time_now_play)));
                            }
                        }
                        // Trace: with index 1 and the player at 900, 850 < 900, so the index
                        // becomes 2 and the text under key "1" is shown; the following ticks then
                        // wait for the time under key "2".
                        if (time_zhou_index < play_time_current) {// 大于time_zhou_index 就变成下一个
                            index_time_now_play++;
                            // The two buttons take turns: the one currently visible is the
                            // outgoing one, and the other receives the new text and becomes
                            // visible.
                            if (button_xing_text01.getVisibility() == View.VISIBLE) {
                                button_xing_text02.setVisibility(View.VISIBLE);
                                button_xing_text02.setText(""+lang_du_show_text.get(""+(index_time_now_play-1)));
                                // For the first line (index now 2) no animation runs and both
                                // buttons end up visible; from the second line on, the new one
                                // slides up from below while the old one slides out upward and is
                                // hidden.
                                if (index_time_now_play>2){
                                    addjieShiMoveInScreenAnimation(button_xing_text02);
                                    addjieShiMoveOutScreenAnimation(button_xing_text01);
                                }else {
                                    button_xing_text01.setVisibility(View.VISIBLE);
                                }
                            } else {
                                button_xing_text01.setVisibility(View.VISIBLE);
                                button_xing_text01.setText(""+lang_du_show_text.get(""+(index_time_now_play-1)));
                                if (index_time_now_play>2) {
                                    addjieShiMoveInScreenAnimation(button_xing_text01);
                                    addjieShiMoveOutScreenAnimation(button_xing_text02);
                                }else {
                                    button_xing_text02.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // The tick is reposted whether or not the display changed, so the loop keeps
                    // running after the last line until onDestroy removes it.
                    System.out.println("当前的  index_time_now_play = " + index_time_now_play);
                    // 每隔50毫秒发送一条消息 刷新显示
                    mHandler.sendEmptyMessageDelayed(MSG_CHANGE_PHOTO, PHOTO_CHANGE_TIME);
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lang_du_bai_jia_xing);

        button_xing_text01 = (Button) findViewById(R.id.button_xing_text01);
        button_xing_text02 = (Button) findViewById(R.id.button_xing_text02);
        button_xing_text01.setText("百 家 姓");
        button_xing_text02.setText("百 家 姓");
        button_head = (Button) findViewById(R.id.button_head);
        button_close = (Button) findViewById(R.id.button_close);
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.addViewClickEffect(button_close);
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // For example a maximum of 15 gives 15 / 1.5 = 10.0, cast to 10; the flag 0 sets the
            // volume without showing any volume UI.
            int vol = (int) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 1.5);// 音量设为最大音量的三分之二
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0); // 设置音量
            if (mp == null) {
                AssetFileDescriptor fileDescriptor = getAssets().openFd("baijiaxinglangdu.mp3");
                mp = new MediaPlayer();
                mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                fileDescriptor.close();
                mp.prepare();
                mp.start();
            }
            // The rebuilt player is prepared but not started, so it sits at the start of the file,
            // and it carries no completion listener; the play/pause and position handlers attach a
            // new one whenever they restart from the finished state.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {// 播放完毕后，播放按钮变成播放完成的按钮
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Setting this text also records the finished state that the click handlers
                    // test.
                    button_head.setText("朗 读 结 束");
                    play_pause.setBackgroundResource(R.drawable.button_play);
                    try {
                        AssetFileDescriptor fileDescriptor = getAssets().openFd("baijiaxinglangdu.mp3");
                        mp.release();
                        mp = new MediaPlayer();
                        mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        fileDescriptor.close();
                        mp.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the dialog entries in key order, so entry i corresponds to key i + 1.
        for (int i = 0; i < items.length; i++) {
            items[i] = "" + lang_du_show_text.get("" + (i + 1));
        }
        getLangDuXingToTimeMap();

        play_location_select = (Button) findViewById(R.id.play_location_select);
        play_location_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.addViewClickEffect(play_location_select);
                AlertDialog.Builder builder = new AlertDialog.Builder(BaiJiaXingLangDu.this);
                builder.setTitle("请选择朗读位置");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so the seek time is read from key which + 1.
                        String s = items[which];
                        int time_zhou_index;
                        time_zhou_index = Integer.valueOf("" + play_time_zhou.get("" + (which + 1)));
                        // The index is set one key behind the chosen line (except for the first),
                        // so the next tick tests the time under key which; for which = 5 the
                        // player seeks to key "6"'s time and the loop compares against key "5".
                        if (which == 0) {
                            index_time_now_play = 1;
                        } else {
                            index_time_now_play = which;
                        }
                        play_pause.setBackgroundResource(R.drawable.button_pause);
                        // In the finished state mp is the rebuilt player without a listener, so
                        // one is attached here to return to the finished state at the next end.
                        if (button_head.getText().toString().equals("朗 读 结 束")) {
                            mp.start();
                            mp.seekTo(time_zhou_index);//得到新的position
                            button_head.setText("朗 读 中");
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {// 播放完毕后，播放按钮变成播放完成的按钮
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    button_head.setText("朗 读 结 束");
                                    play_pause.setBackgroundResource(R.drawable.button_play);
                                    try {
                                        AssetFileDescriptor fileDescriptor = getAssets().openFd("baijiaxinglangdu.mp3");
                                        mp.release();
                                        mp = new MediaPlayer();
                                        mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                                        fileDescriptor.close();
                                        mp.prepare();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // From the playing or paused state the current player already has a
                            // completion listener, so it only resumes and seeks.
                            mp.start();
                            mp.seekTo(time_zhou_index);//得到新的position
                            button_head.setText("朗 读 中");
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // Assigned after the listeners that use it are created; they read the field only when
        // invoked, after onCreate has set it.
        play_pause = (Button) findViewById(R.id.play_pause);
        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.addViewClickEffect(play_pause);
                String text_head = button_head.getText().toString();
                // Three states are handled: playing pauses, finished restarts from the top, and
                // paused (or any other text) resumes.
                if (text_head.equals("朗 读 中")) {
                    mp.pause();
                    play_pause.setBackgroundResource(R.drawable.button_play);// 这个地方只管界面  下面的button_head管逻辑
                    button_head.setText("暂 停 中");
                } else {
                    if (text_head.equals("朗 读 结 束")) {// 设置成从头开始播放
                        // Resetting the index restarts the display at key 1, matching the rebuilt
                        // player, which begins at position 0.
                        index_time_now_play = 1;
                        play_pause.setBackgroundResource(R.drawable.button_pause);
                        mp.start();
                        button_head.setText("朗 读 中");
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {// 播放完毕后，播放按钮变成播放完成的按钮
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                button_head.setText("朗 读 结 束");
                                play_pause.setBackgroundResource(R.drawable.button_play);
                                try {
                                    AssetFileDescriptor fileDescriptor = getAssets().openFd("baijiaxinglangdu.mp3");
                                    mp.release();
                                    mp = new MediaPlayer();
                                    mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                                    fileDescriptor.close();
                                    mp.prepare();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        button_head.setText("朗 读 中");
                        play_pause.setBackgroundResource(R.drawable.button_pause);
                        mp.start();
                    }
                }
            }
        });
        // First tick of the display loop, which then reposts itself.
        mHandler.sendEmptyMessageDelayed(MSG_CHANGE_PHOTO, PHOTO_CHANGE_TIME);
    }

    /**
     * Inverts lang_du_show_text into text-to-key pairs; if two lines share the same text, the
     * entry iterated later overwrites the earlier key, and each pair is also printed to standard
     * output.
     */
    public void getLangDuXingToTimeMap() {
        xing_to_lang_du_time.clear();
        Iterator<Map.Entry<String, Object>> iter = lang_du_show_text.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            xing_to_lang_du_time.put((String) val, key);
            System.out.println("" + key + val);
        }
    }

    //实现上方控件出屏幕的动画
    public void addjieShiMoveOutScreenAnimation(final View view) {
        //出场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f);
        // Moves the view upward by its own height over 500 ms and sets it INVISIBLE when the
        // animation starts, which is the visibility the handler's check later reads.
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    //实现下方控件入屏幕的动画
    public void addjieShiMoveInScreenAnimation(final View view) {
        //入场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0f
        );
        // Slides the view from one own height below into its layout position over 500 ms; the
        // listener is empty, and the caller sets visibility beforehand.
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(translateAnimation);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before the player is released, since a tick can call
        // getCurrentPosition on mp.
        super.onDestroy();
        // 停止定时刷新
        mHandler.removeMessages(MSG_CHANGE_PHOTO);
        //停止播放音频
        if (mp != null) {
            // The player is stopped and released here.
            mp.stop();
            mp.release();
        }
    }
}
