/*
 * Plays one video chosen by two values in the private "data" preferences: a category name and an
 * item index. onCreate sets the layout, then playfunction builds the stream path from that
 * category's data class and hands it to the VideoView, and setPlaybackListeners attaches prepared,
 * completion, error and info handlers to that same view. onResume shows a loading dialog that the
 * prepared and error handlers dismiss. Playback completion and the back key both close the screen
 * with the same slide animation. onCreate also keeps a launch counter in the same preferences file
 * that cycles through 1, 2 and 3.
 */
package io.vov.vitamio.demo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.example.dada.BaiJiaXingData;
import com.example.dada.ChengYuShiPinData;
import com.example.dada.DiZiGuiData;
import com.example.dada.ErGeDaQuanData;
import com.example.dada.ErGeJingDianData;
import com.example.dada.ErGeYouXiData;
import com.example.dada.GuShiJingXuanData;
import com.example.dada.GuShiShuiQianData;
import com.example.dada.QianZiWenData;
import com.example.dada.SanZiJingData;
import com.example.dada.ShiWanGeData;
import com.example.dada.TangShiData;
import com.example.dada.XueHanZiData;
import com.example.dada.XuePinYinData;
import com.example.dada.XueShuZiData;
import com.example.dada.XueYingYuData;
import com.example.datenew.AnQuanZhiShiData;
import com.example.datenew.BaSHiErGeData;
import com.example.datenew.BaoBaoHaoXiGuanData;
import com.example.datenew.FanTiZiShiPinData;
import com.example.datenew.JiaoYuBaikeData;
import com.example.datenew.LiWengDuiYunData;
import com.example.datenew.LunYuData;
import com.example.datenew.LunYuYanShuoData;
import com.example.datenew.RenShiDongWuShuiGuoData;
import com.example.datenew.RenShiGongChengCheData;
import com.example.datenew.RenShiShuZiData;
import com.example.datenew.RenShiYanSeData;
import com.example.datenew.SanShiLiuJiData;
import com.example.datenew.ShengLvQimengData;
import com.example.datenew.SunZiBingFaData;
import com.example.datenew.YingWenErGeData;
import com.example.datenew.YouErLiYiData;
import com.example.datenew.YuYanGuShiData;
import com.example.datenew.ZhiLiKaiFaData;
import com.example.datenew.ZhiShiLeYuanData;
import com.melvebex.corporation.superchengyucidian.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VideoViewDemo extends Activity {
    /**
     * Found from R.id.surface_view inside playfunction, so it stays null until that method runs;
     * onConfigurationChanged tests it for null before use.
     */
    private VideoView mVideoView;
    /**
     * Preference key in the "data" file for the category name that playfunction compares against
     * each title literal; it is read with an empty default, which matches no branch.
     */
    public static final String WHICH_GU_SHI_SELECT="whichGuShiSelect";
    /**
     * Preference key for the item index within the chosen category; it is read with default 0, so
     * a missing value selects table key "0" or file number 0.
     */
    public static final String WHICH_Shi_PIN_SELECT="whichShiPinSelect";
    /**
     * Preference key for the launch counter that onCreate advances on every creation of this
     * activity.
     */
    public static final String PLAY_NUMBERS="playNumbers";

    /**
     * Built anew in each onResume and dismissed by the prepared and error listeners; it is null
     * before the first onResume.
     */
    ProgressDialog progressDialog=null;
    /**
     * Set only when buffering starts while the video is playing, so only a pause caused by
     * buffering is undone when buffering ends; if playback was already paused, the flag is not
     * set.
     */
    private boolean needResume;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Vitamio.isInitialized(getApplicationContext());
        // The layout must be in place before playfunction runs, because playfunction and the ad
        // button lookup below both find views in it.
        setContentView(R.layout.videoview_cycd);
        // playfunction must run before setPlaybackListeners, since it is what assigns the
        // mVideoView that setPlaybackListeners attaches listeners to.
        playfunction();
        setPlaybackListeners();



        //播放次数计数，到3后重置
        SharedPreferences mySharedPreferences = getSharedPreferences("data",Activity.MODE_PRIVATE);
        // Successive launches store 0 (never written), then 1, 2, 3, 1, 2, 3 and so on; only the
        // exact value 3 wraps, so a stored value above 3 would keep growing by one.
        int play_numbers = mySharedPreferences.getInt(PLAY_NUMBERS, 0);
        if (play_numbers == 3) {
            //让播放次数恢复1
            SharedPreferences.Editor editor = getSharedPreferences("data",
                    Activity.MODE_PRIVATE).edit();
            editor.putInt(PLAY_NUMBERS, 1);
            // commit writes synchronously, so the new count is on disk before onCreate continues.
            editor.commit();
        } else {
            //让播放次数＋1
            SharedPreferences.Editor editor = getSharedPreferences("data",
                    Activity.MODE_PRIVATE).edit();
            editor.putInt(PLAY_NUMBERS, play_numbers+1);
            editor.commit();
        }
        // The close button only hides the ad container; nothing is stored, so the choice does not
        // outlast this activity instance.
        findViewById(R.id.bt_close_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the scale layout so the video fits the new screen shape. Android calls this
        // method only for configuration changes the activity declares it handles; for any other
        // change the activity is recreated and onCreate runs again.
        if (mVideoView != null)
            mVideoView.setVideoLayout(VideoView.VIDEO_LAYOUT_SCALE, 0);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Turns the stored category and index into a stream path, sets the media volume, looks up the
     * VideoView and starts loading the path. Each category is a separate if rather than else-if,
     * but the title literals are all distinct, so at most one branch assigns path. Two path shapes
     * are built: most categories map the index through the data class's pinyin_name table and
     * URL-encode the result, while 三字经, 弟子规, 千字文, 学拼音 and 学唐诗 append the index number itself.
     */
    void playfunction(){
        String path="";
        // Both values come from the same "data" file the launch counter uses; the category string
        // must equal a title literal exactly, including the Chinese characters, for any branch to
        // run.
        String guShi = getSharedPreferences("data",Activity.MODE_PRIVATE).getString(WHICH_GU_SHI_SELECT, "");
        int which_select = getSharedPreferences("data",Activity.MODE_PRIVATE).getInt(WHICH_Shi_PIN_SELECT, 0);

        if (guShi.equals("笠翁对韵")) {
            String url="";
            // pinyin_name is keyed by the index as a decimal string, so index 7 looks up key "7".
            // The cast assumes the stored value is a String, and the table must hold an entry for
            // that key before it is encoded.
            String middle= (String) LiWengDuiYunData.pinyin_name.get(which_select+"");
            System.out.println("笠翁对韵   6666666   ======"+middle);
            // UTF-8 form encoding turns non-ASCII characters into percent-escaped bytes and spaces
            // into '+'. UTF-8 support is required of every Java platform, so the catch does not
            // normally run; if it did, url would stay empty and the path would hold only the
            // prefix and extension.
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            // Unlike the other name-based branches, this one appends no extension, so the encoded
            // name itself ends the path.
            path =LiWengDuiYunData.shi_pin_qian+url+ "";
            System.out.println("笠翁对韵   path   ======"+path);
        }
        if (guShi.equals("声律启蒙")) {
            String url="";
            String middle= (String) ShengLvQimengData.pinyin_name.get(which_select+"");
            System.out.println("声律启蒙   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            // This category alone uses the .mtv extension; the branches after it use .flv or .FLV.
            path =ShengLvQimengData.shi_pin_qian+url+ ".mtv";
            System.out.println("声律启蒙   path   ======"+path);
        }
        if (guShi.equals("认识工程车")) {
            String url="";
            String middle= (String) RenShiGongChengCheData.pinyin_name.get(which_select+"");
            System.out.println("认识工程车   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            // From here through 演说论语 the extension is lowercase .flv, and the later name-based
            // branches use uppercase .FLV; the text is appended as written, so the case reaches
            // the URL unchanged.
            path =RenShiGongChengCheData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("认识颜色")) {
            String url="";
            String middle= (String) RenShiYanSeData.pinyin_name.get(which_select+"");
            System.out.println("认识颜色   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =RenShiYanSeData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("认识数字")) {
            String url="";
            String middle= (String) RenShiShuZiData.pinyin_name.get(which_select+"");
            System.out.println("认识数字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =RenShiShuZiData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("认识动物水果")) {
            String url="";
            String middle= (String) RenShiDongWuShuiGuoData.pinyin_name.get(which_select+"");
            System.out.println("认识动物水果   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =RenShiDongWuShuiGuoData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("宝宝巴士儿歌")) {
            String url="";
            String middle= (String) BaSHiErGeData.pinyin_name.get(which_select+"");
            System.out.println("宝宝巴士儿歌   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =BaSHiErGeData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("宝宝好习惯")) {
            String url="";
            String middle= (String) BaoBaoHaoXiGuanData.pinyin_name.get(which_select+"");
            System.out.println("宝宝好习惯   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =BaoBaoHaoXiGuanData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("安全知识")) {
            String url="";
            String middle= (String) AnQuanZhiShiData.pinyin_name.get(which_select+"");
            System.out.println("安全知识   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =AnQuanZhiShiData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("教育百科")) {
            String url="";
            String middle= (String) JiaoYuBaikeData.pinyin_name.get(which_select+"");
            System.out.println("教育百科   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =JiaoYuBaikeData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("论语")) {
            String url="";
            String middle= (String) LunYuData.pinyin_name.get(which_select+"");
            System.out.println("论语   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =LunYuData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("英文儿歌")) {
            String url="";
            String middle= (String) YingWenErGeData.pinyin_name.get(which_select+"");
            System.out.println("英文儿歌   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =YingWenErGeData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("幼儿礼仪")) {
            String url="";
            String middle= (String) YouErLiYiData.pinyin_name.get(which_select+"");
            System.out.println("幼儿礼仪   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =YouErLiYiData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("智力开发")) {
            String url="";
            String middle= (String) ZhiLiKaiFaData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ZhiLiKaiFaData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("知识乐园")) {
            String url="";
            String middle= (String) ZhiShiLeYuanData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ZhiShiLeYuanData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("寓言故事")) {
            String url="";
            String middle= (String) YuYanGuShiData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =YuYanGuShiData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("孙子兵法")) {
            String url="";
            String middle= (String) SunZiBingFaData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =SunZiBingFaData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("三十六计")) {
            String url="";
            String middle= (String) SanShiLiuJiData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   6666666   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =SanShiLiuJiData.shi_pin_qian+url+ ".flv";
        }

        // 繁体字 and 演说论语 build their paths the same way as the branches above but print nothing to
        // the console.
        if (guShi.equals("繁体字")) {
            String url="";
            String middle= (String) FanTiZiShiPinData.pinyin_name.get(which_select+"");
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =FanTiZiShiPinData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("演说论语")) {
            String url="";
            String middle= (String) LunYuYanShuoData.pinyin_name.get(which_select+"");
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =LunYuYanShuoData.shi_pin_qian+url+ ".flv";
        }
        if (guShi.equals("三字经")) {
            // Index-based path with no table lookup or encoding: index 12 gives the prefix
            // followed by "12.FLV".
            path =SanZiJingData.shi_pin_qian+ which_select+".FLV";
        }
        if (guShi.equals("弟子规")) {
            path =DiZiGuiData.shi_pin_qian+ which_select+".FLV";
        }
        if (guShi.equals("千字文")) {
            path =QianZiWenData.shi_pin_qian+ which_select+".FLV";
        }
        if (guShi.equals("百家姓")) {
            String url="";
            String middle= (String) BaiJiaXingData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            // 百家姓 looks up a name like the lowercase branches but ends with uppercase .FLV, as do
            // all later name-based branches.
            path =BaiJiaXingData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("学拼音")) {
            path =XuePinYinData.shi_pin_qian+ which_select+".FLV";
        }
        if (guShi.equals("学数字")) {
            String url="";
            String middle= (String) XueShuZiData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =XueShuZiData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("学汉字")) {
            String url="";
            String middle= (String) XueHanZiData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =XueHanZiData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("学英语")) {
            String url="";
            String middle= (String) XueYingYuData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =XueYingYuData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("儿歌大全")) {
            String url="";
            String middle= (String) ErGeDaQuanData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ErGeDaQuanData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("儿歌经典")) {
            String url="";
            String middle= (String) ErGeJingDianData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ErGeJingDianData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("游戏儿歌")) {
            String url="";
            String middle= (String) ErGeYouXiData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ErGeYouXiData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("学唐诗")) {
            // Like 三字经, 学唐诗 names its files by index rather than by a looked-up name.
            path =TangShiData.shi_pin_qian+ which_select+".FLV";
        }
        if (guShi.equals("成语故事")) {
            String url="";
            String middle= (String) ChengYuShiPinData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ChengYuShiPinData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("十万个为什么")) {
            String url="";
            String middle= (String) ShiWanGeData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =ShiWanGeData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("故事精选")) {
            String url="";
            String middle= (String) GuShiJingXuanData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =GuShiJingXuanData.shi_pin_qian+url+ ".FLV";
        }
        if (guShi.equals("睡前故事")) {
            String url="";
            String middle= (String) GuShiShuiQianData.pinyin_name.get(which_select+"");
            System.out.println("当前的汉字   ======"+middle);
            try { url = URLEncoder.encode(middle, "UTF-8"); } catch (UnsupportedEncodingException e) { e.printStackTrace(); }
            path =GuShiShuiQianData.shi_pin_qian+url+ ".FLV";
        }


//安卓设置音量
        //获取系统音频控制权
        AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        //获取最大音量

        int audio_max_value = (int) ((am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) / 1.5);
        //设置为最大音量的三分之二
        am.setStreamVolume(AudioManager.STREAM_MUSIC,audio_max_value,0);


        // The music stream volume set just above is the maximum divided by 1.5 and truncated, so a
        // maximum of 15 gives 10 and 7 gives 4; flag 0 changes it without showing the volume
        // panel. That change and this lookup both run before the path check, so the volume changes
        // even when nothing is loaded, and setPlaybackListeners still has a view to attach to.
        mVideoView = (VideoView) findViewById(R.id.surface_view);


        // An empty path means no category matched. The user sees an error toast and nothing is
        // loaded, while the listeners from setPlaybackListeners are still attached.
        if(path == ""){
            // The == test compares references, so it holds only when path still refers to the
            // initial literal; every branch assigns a newly concatenated string.
            Toast.makeText(this, "路径错误", Toast.LENGTH_LONG).show();
            return;
        }else{
            // Loading starts here and the prepared callback arrives later; the controller gives
            // the user playback controls over this view, and requestFocus lets the view receive
            // key events.
            mVideoView.setVideoPath(path);
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.requestFocus();

            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setPlaybackSpeed(1.0f);
                }
            });
        }


    }

    /**
     * Attaches the playback callbacks to the mVideoView that playfunction assigned. The listeners
     * are attached even when playfunction returned early without a path. The buffer size is set
     * last, on the same view that received the path.
     */
    private void setPlaybackListeners() {
        // This prepared listener is set after the one in playfunction. VideoView keeps a single
        // prepared listener, so this one is the one that runs, and it pins the speed as well.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setPlaybackSpeed(1.0f);
                // progressDialog is assigned in onResume, so this relies on preparation finishing
                // after the activity has resumed; the dialog dismissed is the one from the most
                // recent onResume.
                progressDialog.dismiss();//准备完毕后进度条消失。

            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion closes the screen: finish followed at once by
                // overridePendingTransition, which must come right after finish for the slide
                // animation to apply to this exit.
                Toast.makeText(getApplicationContext(), "视频播放完成了", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true below reports the error as handled by this listener. The loading
                // dialog is dismissed, but the activity stays open after the toast.
                Toast.makeText(getApplicationContext(), "视频播放出错了", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return true;
            }
        });

        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    // Pauses only if playback is running and records that in needResume, so the
                    // end-of-buffering case restarts only what buffering stopped.
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        if (mVideoView.isPlaying()) {
                            mVideoView.pause();
                            needResume = true;
                        }
                        break;
                    // Playback resumes when buffering ends only if the buffering paused it.
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        if (needResume) mVideoView.start();
                        needResume = false;
                        break;
                }
                // Every info event, including the codes this switch ignores, is reported as
                // handled.
                return true;
            }
        });

        mVideoView.setBufferSize(1024);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new dialog is built on every resume, including returns from the background, and the
        // field then points at it; cancelable lets the back key close the dialog while the
        // activity stays open.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("玩命加载中。。。");
        progressDialog.setCancelable(true);
        progressDialog.show();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Back closes the screen with the same slide animation used on completion; returning
            // true consumes the key, so the default back handling does not also run.
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;
            default:
                // Other keys are reported as not handled, and because this override skips
                // super.onKeyDown, the activity's own default key handling is not applied to them.
                return false;
        }
    }


}
