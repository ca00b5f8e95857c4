/*
 * Lists the user's saved riddles as cards. onCreate inflates the layout, gives the title the
 * shared typeface StartActivity.tf and binds a CardAdapter filled by getItems. getItems reads the
 * saved rows through DbMananger and turns each row into one Card holding one BaseCard. onResume
 * and onPause report to MobileAgent as a pair.
 */
package com.sx.chartcart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.chinaMobile.MobileAgent;
import com.sx.brainsharp.R;
import com.sx.brainsharp.StartActivity;
import com.sx.model.Canginfo;
import com.sx.sql.DbMananger;
import com.sx.util.CommonUtil;
import com.sx.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 关注谜语界面
 */
public class GuanZHuMYActivity extends Activity {
	
	private CardAdapter mAdapter;
	private ListView mListView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guan_zhun_mi_yu);
		TextView content_title = (TextView) findViewById(R.id.content_title);
		content_title.setTypeface(StartActivity.tf);
		mListView = (ListView) findViewById(R.id.ListView);
		mAdapter = new CardAdapter(this, this.getItems());
		mListView.setAdapter(mAdapter);
		if(DateUtil.isTime()){
		}
	}
	/*
	 * 设置关注项
	 */
	private List<Card> getItems() {
		List<Card> mCards = new ArrayList<Card>();
		DbMananger db = new DbMananger(this);
		List<Canginfo> canginfo = db.getMiYuScrollData();
		// With no saved rows, one placeholder card carrying a prompt text is built, so getItems
		// returns at least one card in both branches.
		if(canginfo.size() == 0){
			Card mCard = new Card(R.drawable.pic_0, "亲你还没有收藏哟");
			BaseCard mBaseCard1 = new BaseCard(R.drawable.pic_0,"");
			mCard.AppendCard(mBaseCard1);
			mCards.add(mCard);
		}else{
			// One card is built per saved row, in the order the database list returns them.
			for (int i = 0; i < canginfo.size() ; i++) {
				String content = canginfo.get(i).getAppcontent();
				String type = canginfo.get(i).getApptype();
				// Stored content has the form question#answer, and the code needs at least one
				// '#': tcontent[0] is the question and tcontent[1] the answer. For example, "A#B"
				// becomes the text "A\n答案 :B".
				String[] tcontent = content.split("#");
				// The card heading is the kind name that CommonUtil.getMiYuKind gives for the
				// row's type.
				Card mCard = new Card(R.drawable.pic_0,
						CommonUtil.getMiYuKind(type).getAppName());
				BaseCard mBaseCard1 = new BaseCard(R.drawable.pic_0, tcontent[0]+"\n答案 :"+tcontent[1]);
				mCard.AppendCard(mBaseCard1);
				mCards.add(mCard);
			}
		}
		
		return mCards;
	}
	/**
	 * 设置题目类型
	 * @param type 分类的id值
	 * @return 类型名称
	 */
	public static String typeString(String type){
		String content;
		// equals is called on type, so a null type throws. Any code other than the nine listed
		// falls through to the default label.
		if(type.equals("10001")){
			content = "搞笑类型";
		}else if(type.equals("10002")){
			content = "字谜类型";
		}else if(type.equals("10003")){
			content = "成语类型";
		}else if(type.equals("10004")){
			content = "动物类型";
		}else if(type.equals("10005")){
			content = "爱情类型";
		}else if(type.equals("10006")){
			content = "灯谜类型";
		}else if(type.equals("10007")){
			content = "人名类型";
		}else if(type.equals("10008")){
			content = "地名类型";
		}else if(type.equals("10009")){
			content = "词语类型";
		}else{
			content = "脑筋急转弯";
		}
		return content;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobileAgent.onResume(this);// 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the MobileAgent.onResume call, so each visible stretch of this screen is
		// reported.
		MobileAgent.onPause(this);// 统计时长
	};
}
