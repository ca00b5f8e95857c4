/*
 * Fills a surname pager page with one surname's details, for three surname sequences: the main map
 * in SearchActivity, the sorted map in AllChengYu and the followed map in GuanZhuGuShi. Each page
 * method finds the surname at the given position and shows its neighbours in the left and right
 * slots. It fills five detail text fields from BaiJiaXingJieShiData00 maps keyed by the surname
 * and returns the same view it was given. The first two page methods also wire a follow button.
 * Its state is read and written through the shared SearchActivity.guanZhuStringHandle, keyed by
 * the surname's number in the main sequence, along with a stored string of followed surnames.
 * showToast gives feedback for follow changes, and toDBC is a standalone character converter.
 */
package com.example.ml.data.prepare;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ml.baidu.hanzitopinyin.AllChengYu;
import com.example.ml.baidu.hanzitopinyin.GuanZhuGuShi;
import com.example.ml.baidu.hanzitopinyin.SearchActivity;
import com.melvebex.chengyu.jielong.R;

public class GetBaiJiaXingShowData {
	Context context;
	public GetBaiJiaXingShowData(Context context){
		this.context = context;
	}
	
	
	/**
	 * Inflates the toast_show layout and writes the message onto its button instead of using a
	 * plain text toast, then centres it for the short duration. It is static so the page methods
	 * can call it with only a Context.
	 */
	public static void showToast(String str_show,Context context){
		View toast = LayoutInflater.from(context).inflate(R.layout.toast_show, null);
		Toast mToast = new Toast(context);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.setView(toast);
		Button button_str_show = (Button)toast.findViewById(R.id.button_str_show);
		button_str_show.setText(str_show);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.show();
		}

	
	public static View getSinglePager(View view,final int current_location,final Context context){
		TextView xing_current = (TextView)view.findViewById(R.id.xing_current);
		// Every sequence map here is keyed by decimal strings "0" to size-1, so a position becomes
		// a key with ""+current_location.
		xing_current.setText((String)SearchActivity.map_xing.get(""+current_location));
		TextView xing_right = (TextView)view.findViewById(R.id.xing_right);
		TextView xing_left = (TextView)view.findViewById(R.id.xing_left);
		// Neighbours wrap around at both ends. With a map of 505 entries, position 0 shows key
		// "504" on the left and "1" on the right, and position 504 shows "503" and "0".
		if(current_location == 0){
		xing_left.setText((String)SearchActivity.map_xing.get(""+(SearchActivity.map_xing.size()-1)));
		xing_right.setText((String)SearchActivity.map_xing.get(""+(current_location+1)));
		}
		else if(current_location == SearchActivity.map_xing.size()-1){
		xing_left.setText((String)SearchActivity.map_xing.get(""+(current_location-1)));
		xing_right.setText((String)SearchActivity.map_xing.get("0"));
		}
		else {
		xing_right.setText((String)SearchActivity.map_xing.get(""+(current_location+1)));
		xing_left.setText((String)SearchActivity.map_xing.get(""+(current_location-1)));
		}
		
		TextView xungensuzu = (TextView)view.findViewById(R.id.xungensuzu);
		TextView qianxifenbu = (TextView)view.findViewById(R.id.qianxifenbu);
		TextView tanghao = (TextView)view.findViewById(R.id.tanghao);
		TextView junwang = (TextView)view.findViewById(R.id.junwang);
		TextView lishimingren = (TextView)view.findViewById(R.id.lishimingren);
		// The surname string, not the position, is the key into the five detail maps, so a surname
		// missing from them gives null text.
		final String xing = (String)SearchActivity.map_xing.get(""+current_location);
		
		xungensuzu.setText((String)BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
		qianxifenbu.setText((String)BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
		tanghao.setText((String)BaiJiaXingJieShiData00.tang_hao.get(xing));
		junwang.setText((String)BaiJiaXingJieShiData00.jun_wang.get(xing));
		lishimingren.setText((String)BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));

		
		Button xing_shi_pai_xu_show = (Button)view.findViewById(R.id.xing_shi_pai_xu_show);
		// The position is shown one-based, and the total after the slash is the fixed number 505
		// rather than the map size.
		xing_shi_pai_xu_show.setText("姓氏:   "+xing+"      "+(current_location+1)+"/505");
		final Button guan_zhu_button = (Button)view.findViewById(R.id.guan_zhu_button);
		// The button's first image reflects stored state: a result of 0 shows the unpressed image,
		// anything else the pressed one.
		if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(current_location) == 0)
		{
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
		}
		else {
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
		}

		// The captured locals are final so the anonymous listener can read them. The listener
		// reads the state again on each click instead of reusing the value read above, so repeated
		// clicks alternate between following and unfollowing.
		guan_zhu_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(current_location) == 0)
				{
					showToast("您添加了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
					// Records the change for this position with code 0, while the unfollow branch
					// passes 1; the surname list is then updated to match.
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(current_location,0);
					// Each newly followed surname is appended wrapped in "0" on both sides; following
					// 王 from an empty string gives "0王0".
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(SearchActivity.guanZhuStringHandle.getGuanZhuXingString()+"0"+xing+"0");
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
				}
				else {
					showToast("您取消了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(current_location,1);
					// cancelAttention takes the stored list and the surname and returns the list
					// to keep, which must be saved back so the stored string agrees with the
					// button image.
					String guan_zhu_xing_current = SearchActivity.guanZhuStringHandle.cancelAttention(SearchActivity.guanZhuStringHandle.getGuanZhuXingString(), xing);
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current);
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
					
				}
			}
		});
		
		return view;
	}

	/**
	 * Uses the same layout and steps as getSinglePager but walks the sorted map in AllChengYu.
	 * Here current_location indexes that map, not the main sequence.
	 */
	public static View getPaiXuSinglePager(View view,final int current_location,final Context context){
		TextView xing_current = (TextView)view.findViewById(R.id.xing_current);
		xing_current.setText((String)AllChengYu.map_xing_pai_xu.get(""+current_location));
		TextView xing_right = (TextView)view.findViewById(R.id.xing_right);
		TextView xing_left = (TextView)view.findViewById(R.id.xing_left);
		// Uses the same wrap-around as the main pager, measured on the sorted map's size.
		if(current_location == 0){
		xing_left.setText((String)AllChengYu.map_xing_pai_xu.get(""+(AllChengYu.map_xing_pai_xu.size()-1)));
		xing_right.setText((String)AllChengYu.map_xing_pai_xu.get(""+(current_location+1)));
		}
		else if(current_location == AllChengYu.map_xing_pai_xu.size()-1){
		xing_left.setText((String)AllChengYu.map_xing_pai_xu.get(""+(current_location-1)));
		xing_right.setText((String)AllChengYu.map_xing_pai_xu.get("0"));
		}
		else {
		xing_right.setText((String)AllChengYu.map_xing_pai_xu.get(""+(current_location+1)));
		xing_left.setText((String)AllChengYu.map_xing_pai_xu.get(""+(current_location-1)));
		}
		
		TextView xungensuzu = (TextView)view.findViewById(R.id.xungensuzu);
		TextView qianxifenbu = (TextView)view.findViewById(R.id.qianxifenbu);
		TextView tanghao = (TextView)view.findViewById(R.id.tanghao);
		TextView junwang = (TextView)view.findViewById(R.id.junwang);
		TextView lishimingren = (TextView)view.findViewById(R.id.lishimingren);
		final String xing = (String)AllChengYu.map_xing_pai_xu.get(""+current_location);
		
		Button xing_shi_pai_xu_show = (Button)view.findViewById(R.id.xing_shi_pai_xu_show);
		// The rank is the surname's one-based index in BaiJiaXingData.xingShiPaiXu; a surname
		// absent from that list prints 0, since indexOf returns -1.
		xing_shi_pai_xu_show.setText("姓氏: "+xing+"     "+"排序: "+(BaiJiaXingData.xingShiPaiXu.indexOf(xing)+1) );
		
		// Follow state is keyed by the surname's number from SearchActivity.xint_to_number rather
		// than the sorted position, so a surname shows the same state on both pagers. A surname
		// with no entry makes parseInt throw NumberFormatException.
		final String number_string = (String)SearchActivity.xint_to_number.get(xing);
		final int xing_number = Integer.parseInt(number_string);
		
		
		final Button guan_zhu_button = (Button)view.findViewById(R.id.guan_zhu_button);

		if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number) == 0)
		{
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
		}
		else {
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
		}

		guan_zhu_button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number) == 0)
				{
					showToast("您添加了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(xing_number,0);
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(SearchActivity.guanZhuStringHandle.getGuanZhuXingString()+"0"+xing+"0");
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
				}
				else {
					showToast("您取消了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(xing_number,1);
					String guan_zhu_xing_current = SearchActivity.guanZhuStringHandle.cancelAttention(SearchActivity.guanZhuStringHandle.getGuanZhuXingString(), xing);
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current);
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
					
				}
			}
		});
		
		xungensuzu.setText((String)BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
		qianxifenbu.setText((String)BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
		tanghao.setText((String)BaiJiaXingJieShiData00.tang_hao.get(xing));
		junwang.setText((String)BaiJiaXingJieShiData00.jun_wang.get(xing));
		lishimingren.setText((String)BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));


		return view;
	}
	
	

	/**
	 * Shows followed surnames from GuanZhuGuShi. Unlike the other two pages, it sets no follow
	 * listener and prints no position, only the surname.
	 */
	public static View getGuanZhuSinglePager(View view,int current_location,Context context){

		TextView xing_current = (TextView)view.findViewById(R.id.xing_current);
		xing_current.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+current_location));
		TextView xing_right = (TextView)view.findViewById(R.id.xing_right);
		TextView xing_left = (TextView)view.findViewById(R.id.xing_left);
		
		// Neighbour slots depend on how many surnames are followed: with one, both slots are
		// blank. An empty map matches no branch, leaves the slots untouched and makes the surname
		// lookup below return null.
		if(GuanZhuGuShi.map_xing_guan_zhu.size() == 1){
			xing_right.setText("");
			xing_left.setText("");
		}
		
		// With two entries the other surname appears on one side only, so it is not shown twice.
		// At position 0 it shows key "1" on the left, and at position 1 it shows key "0" on the
		// right.
		if(GuanZhuGuShi.map_xing_guan_zhu.size() == 2){
			if(current_location == 0){
			xing_right.setText("");
			xing_left.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get("1"));
			}else{
				xing_right.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get("0"));
				xing_left.setText("");
			}
		}
		


		// From three entries on, the ends wrap as on the other pages. With 3 entries, position 0
		// shows "2" on the left and "1" on the right.
		if(GuanZhuGuShi.map_xing_guan_zhu.size() > 2){
		if(current_location == 0){
		xing_left.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+(GuanZhuGuShi.map_xing_guan_zhu.size()-1)));
		xing_right.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location+1)));
		}
		else if(current_location == (GuanZhuGuShi.map_xing_guan_zhu.size()-1)){
		xing_left.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location-1)));
		xing_right.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get("0"));
		}
		else {
		xing_right.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location+1)));
		xing_left.setText((String)GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location-1)));
		}
		
		}
		
		TextView xungensuzu = (TextView)view.findViewById(R.id.xungensuzu);
		TextView qianxifenbu = (TextView)view.findViewById(R.id.qianxifenbu);
		TextView tanghao = (TextView)view.findViewById(R.id.tanghao);
		TextView junwang = (TextView)view.findViewById(R.id.junwang);
		TextView lishimingren = (TextView)view.findViewById(R.id.lishimingren);

		// The surname read from the followed map keys the detail lookups, so the details come from
		// the same shared maps as the other pages.
		final String xing = (String)GuanZhuGuShi.map_xing_guan_zhu.get(""+current_location);
		
		Button xing_shi_pai_xu_show = (Button)view.findViewById(R.id.xing_shi_pai_xu_show);
		xing_shi_pai_xu_show.setText("关注姓氏:     "+xing);

				
		xungensuzu.setText((String)BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
		qianxifenbu.setText((String)BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
		tanghao.setText((String)BaiJiaXingJieShiData00.tang_hao.get(xing));
		junwang.setText((String)BaiJiaXingJieShiData00.jun_wang.get(xing));
		lishimingren.setText((String)BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));

		return view;
	}

// 全角字符转半角
	public static String toDBC(String input) { 
		// Converts a copy of the characters and returns a new string; characters outside the two
		// handled cases pass through unchanged.
		char[] c = input.toCharArray(); 
		for (int i = 0; i< c.length; i++) { 
		    // The ideographic space U+3000 (12288) becomes an ordinary space (32).
		    if (c[i] == 12288) { 
		        c[i] = (char) 32; 
		        continue;
		    }
		     // Full-width forms U+FF01 to U+FF5E (65281 to 65374) map to ASCII 33 to 126 by
		     // subtracting 65248. For example, full-width 'Ａ' (65313) becomes 65, 'A'. Both bounds
		     // are exclusive, so 65280 and 65375 are left as they are.
		     if (c[i]> 65280&& c[i]< 65375)
		        c[i] = (char) (c[i] - 65248);
		} return new String(c);
		} 
}
