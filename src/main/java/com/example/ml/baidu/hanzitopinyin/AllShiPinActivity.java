/*
 * Shows a swipeable set of 36 video-category pages with a sliding tab strip, opening on the
 * category whose title was last stored in preferences. onCreate wires a ViewPager to
 * MyPagerAdapter, which serves the prebuilt fragments in mFragments and labels each page with the
 * same-index entry of mTitles, then binds the SlidingTabLayout to that pager. The stored title is
 * read from the "data" preferences under SHI_PIN_LEI_XING and turned into a page index by
 * getShiPinLeiXingNumber, which falls back to the first page when nothing matches. The two tab
 * callbacks only show a toast with the position.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.priteria.fragment.BaiJiaXingFragment;
import com.priteria.fragment.ChengYuGuShiFragment;
import com.priteria.fragment.DiZiGuiFragment;
import com.priteria.fragment.ErGeDaQuanFragment;
import com.priteria.fragment.ErGeJingDianFragment;
import com.priteria.fragment.ErGeYouXiFragment;
import com.priteria.fragment.GuShiJingXuanFragment;
import com.priteria.fragment.GuShiShuiQianFragment;
import com.priteria.fragment.QianZiWenFragment;
import com.example.fragment.SanZiJingFragment;
import com.example.fragment.ShiWanGeFragment;
import com.example.fragment.TangShiFragment;
import com.priteria.fragment.XueHanZiFragment;
import com.priteria.fragment.XuePinYinFragment;
import com.priteria.fragment.XueShuZiFragment;
import com.example.fragment.XueYingYuFragment;
import com.example.fragmentnew.AnQuanZhiShiFragment;
import com.example.fragmentnew.BaSHiErGeFragment;
import com.example.fragmentnew.BaoBaoHaoXiGuanFragment;
import com.example.fragmentnew.FanTiZiShiPinFragment;
import com.example.fragmentnew.JiaoYuBaikeFragment;
import com.example.fragmentnew.LiWengDuiYunFragment;
import com.example.fragmentnew.LunYuFragment;
import com.example.fragmentnew.LunYuYanShuoFragment;
import com.example.fragmentnew.RenShiDongWuShuiGuoFragment;
import com.example.fragmentnew.RenShiGongChengCheFragment;
import com.example.fragmentnew.RenShiShuZiFragment;
import com.example.fragmentnew.RenShiYanSeFragment;
import com.example.fragmentnew.SanShiLiuJiFragment;
import com.example.fragmentnew.ShengLvQiMengFragment;
import com.example.fragmentnew.SunZiBingFaFragment;
import com.example.fragmentnew.YingWenErGeFragment;
import com.example.fragmentnew.YouErLiYiFragment;
import com.example.fragmentnew.YuyanGuShiFragment;
import com.example.fragmentnew.ZhiLiKaiFaFragment;
import com.example.fragmentnew.ZhiShiLeYuanFragment;
import com.example.mali.util.ViewFindUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melvebex.chengyu.jielong.R;

public class AllShiPinActivity extends AppCompatActivity implements OnTabSelectListener {
    private Context mContext = this;
    /**
     * Preference key for the remembered category; its value is a display title, matched by exact
     * text against mTitles rather than stored as an index.
     */
    public static String SHI_PIN_LEI_XING = "shi_pin_lei_xing";
    /**
     * Pages in tab order; index i must stay paired with mTitles[i], because getCount uses this
     * array's length while getPageTitle indexes mTitles, so a shorter title array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private Fragment[] mFragments = {new SanZiJingFragment(), new DiZiGuiFragment(), new BaiJiaXingFragment(), new QianZiWenFragment(),
            new XuePinYinFragment(), new XueShuZiFragment(), new XueHanZiFragment(), new FanTiZiShiPinFragment(), new XueYingYuFragment(),
            new ErGeJingDianFragment(), new ErGeYouXiFragment(), new ErGeDaQuanFragment(), new TangShiFragment(),
            new ChengYuGuShiFragment(), new GuShiJingXuanFragment(), new GuShiShuiQianFragment(), new ShiWanGeFragment(),
            new SanShiLiuJiFragment(), new SunZiBingFaFragment(), new YuyanGuShiFragment(), new LunYuFragment(), new LunYuYanShuoFragment(),
            new LiWengDuiYunFragment(), new ShengLvQiMengFragment(), new RenShiDongWuShuiGuoFragment(), new RenShiShuZiFragment(), new RenShiYanSeFragment(), new RenShiGongChengCheFragment(), new BaSHiErGeFragment(), new YingWenErGeFragment(),
            new AnQuanZhiShiFragment(), new JiaoYuBaikeFragment(),new YouErLiYiFragment(), new BaoBaoHaoXiGuanFragment(), new ZhiShiLeYuanFragment(), new ZhiLiKaiFaFragment()};
    /**
     * Tab labels, which are also the strings compared with the stored preference, so renaming one
     * stops a previously saved title from reopening its page.
     */
    private final String[] mTitles = {"三字经", "弟子规", "百家姓", "千字文", "学拼音", "学数字", "学汉字", "繁体字", "学英语",
            "经典儿歌", "游戏儿歌", "儿歌大全", "宝宝唐诗", "成语故事",
            "经典故事", "情商故事", "问题解答", "三十六计",
            "孙子兵法", "寓言故事","论语视频","演说论语","笠翁对韵",
            "声律启蒙","认识动物","认识数字","认识颜色","认识警车",
            "巴士儿歌","英文儿歌","安全知识","教育百科","幼儿礼仪",
            "宝宝习惯","知识乐园","智力开发",};
    private MyPagerAdapter mAdapter;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_shi_pin_activity_bjx);
        View decorView = getWindow().getDecorView();
        final ViewPager vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        final SlidingTabLayout tabLayout_3 = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl_3);
        final SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
        // A missing key yields the empty string, which matches no title and opens page 0.
        final String ShiPinLeiXingName = sp.getString(SHI_PIN_LEI_XING, "");
        // Bound after setAdapter so the tab strip can take its labels from the adapter's page
        // titles.
        tabLayout_3.setViewPager(vp);
        vp.setCurrentItem(getShiPinLeiXingNumber(ShiPinLeiXingName));
    }

    @Override
    public void onTabSelect(int position) {
        // Reports the selected tab position in a short toast and does nothing else with it.
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instance created with the activity for this position rather than a
            // new fragment.
            return mFragments[position];
        }
    }

    public int getShiPinLeiXingNumber(String ShiPinLeiXingName) {
        int shiPinLeiXingNumber = 0;
        // The scan starts at 1 because 0 is already the default; for example "学拼音" gives 4, while
        // "三字经" and any unmatched name give 0, and a null name throws NullPointerException from
        // equals.
        for (int i = 1; i < mTitles.length; i++) {
            if (ShiPinLeiXingName.equals(mTitles[i])) {
                shiPinLeiXingNumber = i;
                break;
            }
        }
        return shiPinLeiXingNumber;
    }
}
