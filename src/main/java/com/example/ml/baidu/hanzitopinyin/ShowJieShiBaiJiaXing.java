/*
 * Shows one explanation page per surname in a JazzyViewPager that wraps around, with search, help,
 * copy, share and video links on each page. The adapter reports map_xing.size()+2 pages: the first
 * and last pages are copies of the last and first real entries, and MyListener jumps to the
 * matching real page once a swipe settles, so swiping past either end loops. onCreate opens the
 * pager at the saved index plus one, and the search box turns a picked name into a page through
 * SearchActivity.xint_to_number in the same way. Each page's play button checks the network, asks
 * for confirmation through showWarningDialog when checkPhoneNetworkAvailable reports true, and
 * stores the episode number under "whichShiPinSelect" before starting ShiPinPlay.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ertong_leyuan_fragment.ErTongLeYuan;
import com.example.ertong_leyuan_fragment.ErTongLeYuanNew;
import com.priteria.mali.util.UtilDialog;
import com.example.ml.data.prepare.BaiJiaXingJieShiData00;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetBaiJiaXingShowData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.Util;
import com.example.ml.util.UtilAd;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import com.jfeinstein.jazzyviewpager.OutlineContainer;
import com.lidynast.customdialog.dialog.Effectstype;
import com.lidynast.customdialog.dialog.effects.BaseEffects;
import com.melvebex.chengyu.jielong.R;
import com.zhy.sample_circlemenu.StartActivity;

// 显示百家姓 解释 的 Activity
public class ShowJieShiBaiJiaXing extends Activity {

	/**
	 * Key in the "data" preferences holding a zero-based entry index; onCreate adds one to it to
	 * get the pager position.
	 */
	static final String WHICH_XING_SELECT = "whichXingSelect";
	static final String YUan_WEN_SHANG = "yuanWenShang";
	static final String YUan_WEN_XIA = "yuanWenXia";
	/**
	 * Key for the first-open flag: 0 (also the default when the key is absent) means the help
	 * dialog has not been shown yet, and onCreate writes 1 after showing it.
	 */
	static final String WHETHER_FIRST_OPEN_DZG_JIE_SHI = "whetherFirstOpen_dzg_jieshi";
	String str_shang;
	String str_xia;

	private JazzyViewPager viewPager;

	private LocalActivityManager manager;

	/**
	 * Current pager position, written by MyListener.onPageSelected and read when a scroll settles;
	 * position 0 and map_xing.size()+1 are the duplicate edge pages.
	 */
	int pageIndex = 1;

	LayoutInflater myLayoutInflater;
	MultiAutoCompleteTextView auto_complete;
	ArrayAdapter<String> auto_complete_adapter;
	LinearLayout auto_layout;

	/**
	 * Released in onDestroy only when non-null.
	 */
	private MediaPlayer mp;
	Button head_zhang_jie;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.showjieshiofbaijiaxing);
		// Loads the surname explanation data before the adapter is attached, so that pages built
		// during setAdapter and setCurrentItem can use it.
		BaiJiaXingJieShiData00.addXingShiJieShiData();
		head_zhang_jie = (Button) findViewById(R.id.head_zhang_jie);

		myLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		getResources().getStringArray(R.array.jazzy_effects);
		viewPager = (JazzyViewPager) findViewById(R.id.viewPager);
		JazzyViewPager.TransitionEffect.valueOf("CubeOut");

		// 随机产生 变化的样式
		setupViewPagerAnimation(viewPager);

		viewPager.setAdapter(new MainAdapter());
		viewPager.setOnPageChangeListener(new MyListener());
		SharedPreferences share = getSharedPreferences("data", MODE_PRIVATE);

		int which = share.getInt(WHICH_XING_SELECT, 0);
		// Position 0 is the copy of the last entry, so a stored index of 0 opens at position 1,
		// the first real page.
		viewPager.setCurrentItem(which + 1);

		findViewById(R.id.exit_app).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
					}
				});

		findViewById(R.id.button_help).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						showHowToUse();
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
					}
				});
		findViewById(R.id.help_button_top).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						showHowToUse();
						overridePendingTransition(R.anim.push_left_in,
								R.anim.push_left_out);
					}
				});

		auto_layout = (LinearLayout) findViewById(R.id.auto_layout);
		auto_complete = (MultiAutoCompleteTextView) findViewById(R.id.auto_complete);
		// Suggestions come from the static SearchActivity.auto_complete_array, so the search box
		// offers whatever that array holds when onCreate runs.
		auto_complete_adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line,
				SearchActivity.auto_complete_array);
		auto_complete.setAdapter(auto_complete_adapter);
		// CommaTokenizer lets the field hold several comma-separated entries, and each one gets
		// its own suggestions.
		auto_complete.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());

		auto_complete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				parent.getItemAtPosition(position);
				// Uses the text of the tapped dropdown row as the key into
				// SearchActivity.xint_to_number, whose value is a numeric string; a name missing
				// from that map makes parseInt fail.
				TextView textView = (TextView) view;
				String str = textView.getText().toString();
				String number_string = (String) SearchActivity.xint_to_number
						.get(str);
				int xing_number = Integer.parseInt(number_string);
				// Adds one for the same reason as at startup: a stored number 5 opens pager
				// position 6.
				viewPager.setCurrentItem(xing_number + 1);

			}
		});

		findViewById(R.id.button_search).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Makes the panel visible before it slides in from one full width to the
						// left (-1.0 to 0.0 of its own width) over one second.
						auto_layout.setVisibility(View.VISIBLE);
						Animation translateAnimation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, -1.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f);
						translateAnimation.setDuration(1000);
						auto_layout.startAnimation(translateAnimation);
					}
				});

		findViewById(R.id.auto_layout_close).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The panel stays visible while it slides one width to the right, and the
						// listener hides it only at the end; hiding it first would cut the
						// animation.
						auto_layout.setVisibility(View.VISIBLE);
						Animation translateAnimation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 1.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f);
						translateAnimation.setDuration(1000);
						translateAnimation.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationEnd(Animation animation) {
								auto_layout.setVisibility(View.INVISIBLE);
							}
						});
						auto_layout.startAnimation(translateAnimation);
					}
				});

		int whether_first_open = share.getInt(WHETHER_FIRST_OPEN_DZG_JIE_SHI,
				0);
		// On the first open the help dialog is shown, then the flag is saved as 1 so later opens
		// skip it; commit writes synchronously.
		if (whether_first_open == 0) {
			showHowToUse();
			SharedPreferences.Editor edit = share.edit();
			edit.putInt(WHETHER_FIRST_OPEN_DZG_JIE_SHI, 1);
			edit.commit();
		}

	}

	/**
	 * Builds the help dialog from the how_to_use_di_zi_gui layout, sets the first note's text,
	 * hides the second note and the star, and wires close and about-us buttons.
	 */
	public void showHowToUse() {
		View v = LayoutInflater.from(this).inflate(
				R.layout.how_to_use_di_zi_gui, null);

		// dialog theme
		final MyDialog dialog = new MyDialog(this, v,
				com.sx.brainsharp.R.style.dialog);

		// dialog size
		Window dialogWindow = dialog.getWindow();
		WindowManager m = this.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Makes the dialog 80% as wide as the display; on a 1080-pixel-wide screen that is 864
		// pixels.
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);

		Effectstype effect = Effectstype.Slideleft;
		BaseEffects animator = effect.getAnimator();
		animator.setDuration(700);
		// Starts the slide-left effect on the content view, then shows the dialog.
		animator.start(v);

		dialog.show();
		Button shuo_ming_first = (Button) v.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("向右滑动查看上一条成语故事,\n向左滑动查看下一条成语故事.");
		Button shuo_ming_secong = (Button) v
				.findViewById(R.id.shuo_ming_second);
		shuo_ming_secong.setVisibility(View.GONE);
		Button secong_star = (Button) v.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);

		ImageButton close_image = (ImageButton) v
				.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		Button about_us = (Button) v.findViewById(R.id.about_us);
		Button close_button = (Button) v.findViewById(R.id.close_button);

		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it01 = new Intent(ShowJieShiBaiJiaXing.this,
						AboutUs.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	// 卡片效果选择
	public static void setupViewPagerAnimation(JazzyViewPager viewPagerMiddle) {
		JazzyViewPager.TransitionEffect effect = JazzyViewPager.TransitionEffect
				.valueOf("CubeOut");
		// Math.random() is in [0, 1), so this gives an integer from 1 to 12 inclusive and every
		// case of the switch is reachable; CubeOut, ZoomIn and Accordion each have two cases and
		// so come up twice as often as the others.
		int arg0 = (int) (1 + 12 * Math.random());
		System.out.println("此次运行的    arg0 = " + arg0);
		switch (arg0) {
		case 1:
			effect = JazzyViewPager.TransitionEffect.valueOf("Standard");
			break;
		case 2:
			effect = JazzyViewPager.TransitionEffect.valueOf("Tablet");
			break;
		case 3:
			effect = JazzyViewPager.TransitionEffect.valueOf("CubeOut");
			break;
		case 4:
			effect = JazzyViewPager.TransitionEffect.valueOf("CubeOut");
			break;
		case 5:
			effect = JazzyViewPager.TransitionEffect.valueOf("FlipVertical");
			break;
		case 6:
			effect = JazzyViewPager.TransitionEffect.valueOf("FlipHorizontal");
			break;
		case 7:
			effect = JazzyViewPager.TransitionEffect.valueOf("Accordion");
			break;
		case 8:
			effect = JazzyViewPager.TransitionEffect.valueOf("ZoomIn");
			break;
		case 9:
			effect = JazzyViewPager.TransitionEffect.valueOf("ZoomIn");
			break;
		case 10:
			effect = JazzyViewPager.TransitionEffect.valueOf("RotateUp");
			break;
		case 11:
			effect = JazzyViewPager.TransitionEffect.valueOf("RotateDown");
			break;
		case 12:
			effect = JazzyViewPager.TransitionEffect.valueOf("Accordion");
			break;
		}
		viewPagerMiddle.setTransitionEffect(effect);

		viewPagerMiddle.setPageMargin(0);
	}

	/**
	 * Shows a short toast centred on screen with a custom layout, whose button carries the given
	 * text.
	 */
	public void showToast(String str_show) {
		View v = LayoutInflater.from(this).inflate(R.layout.toast_show, null);
		Toast toast = new Toast(this);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(v);

		Button button_str_show = (Button) v.findViewById(R.id.button_str_show);
		button_str_show.setText(str_show);

		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	// 限制 返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back-key press finishes the activity right away and returns true so the event is
		// consumed; every other key goes to the default handling.
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			flag = true;
			finish();

		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;

	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mp != null) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}

	/**
	 * Reuses the help layout as a confirmation dialog before a video plays: the about-us button is
	 * relabelled to close, and the close button is relabelled to continue.
	 */
	public void showWarningDialog(final int position) {
		View v = LayoutInflater.from(this).inflate(
				R.layout.how_to_use_di_zi_gui, null);

		// dialog theme
		final MyDialog dialog = new MyDialog(this, v,
				com.sx.brainsharp.R.style.dialog);

		// dialog size
		Window dialogWindow = dialog.getWindow();
		WindowManager m = this.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// Same sizing as the help dialog: 80% of the display width.
		p.width = (int) (d.getWidth() * 0.8);
		dialogWindow.setAttributes(p);

		Effectstype effect = Effectstype.Slideright;
		BaseEffects animator = effect.getAnimator();
		animator.setDuration(700);
		animator.start(v);

		dialog.show();
		Button shuo_ming_first = (Button) v.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("观看成语视频使用大量流量\n如果您流量充足的话请继续");
		Button shuo_ming_secong = (Button) v
				.findViewById(R.id.shuo_ming_second);
		shuo_ming_secong.setVisibility(View.GONE);
		Button secong_star = (Button) v.findViewById(R.id.secong_star);
		secong_star.setVisibility(View.GONE);

		ImageButton close_image = (ImageButton) v
				.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button about_us = (Button) v.findViewById(R.id.about_us);
		about_us.setText("关  闭");
		Button close_button = (Button) v.findViewById(R.id.close_button);

		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		close_button.setText("继  续");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();

				StartActivity.map_xing.size();
				SharedPreferences share = getSharedPreferences("data",
						MODE_PRIVATE);
				SharedPreferences.Editor e = share.edit();
				// The play button passes xing_number - 1, so adding one here stores the same
				// number the direct path stores; for xing_number 7 both paths save 7.
				e.putInt("whichShiPinSelect", position + 1);
				e.commit();

				Intent it01 = new Intent(ShowJieShiBaiJiaXing.this,
						ShiPinPlay.class);
				startActivity(it01);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});
	}

	/**
	 * Turns the two duplicate edge pages into an endless loop: each selection is recorded, and
	 * once scrolling stops the pager is moved off a duplicate onto the real page it copies.
	 */
	class MyListener implements ViewPager.OnPageChangeListener {

		boolean isScrolled = false;

		@Override
		public void onPageScrollStateChanged(int state) {
			// SCROLL_STATE_IDLE means the scroll has settled. Jumping during a drag or fling would
			// cut the motion short, so the jump waits until then.
			if (state == ViewPager.SCROLL_STATE_IDLE) {

				// With 100 entries the pager has positions 0 to 101; resting on 0, which shows
				// entry 99, moves to position 100, which shows the same entry, and resting on 101
				// moves to 1, which shows entry 0.
				if (pageIndex == 0) {
					pageIndex = SearchActivity.map_xing.size();
				} else if (pageIndex == SearchActivity.map_xing.size() + 1) {
					pageIndex = 1;
				}

				// The jump is made without smooth scrolling, and since both pages show the same
				// entry it is not visible; on a real page pageIndex is unchanged, so the call
				// keeps the current page.
				viewPager.setCurrentItem(pageIndex, false);

			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			pageIndex = arg0;
		}
	}

	/**
	 * Builds each pager page: fills the layout for its entry, wires the page buttons from the
	 * entry's displayed name, adds an ad and a list of video episodes, and registers the view with
	 * the JazzyViewPager.
	 */
	private class MainAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Two extra slots hold the wrap-around copies at each end.
			int size = SearchActivity.map_xing.size() + 2;
			return size;
		}

		@Override
		@SuppressLint("NewApi")
		public Object instantiateItem(ViewGroup container, final int position) {
			System.out.println("现在的 position" + position);
			View view = myLayoutInflater.inflate(
					R.layout.chengyugushi_single_xing_jieshi, null);

			// Maps pager position to a zero-based entry: position 0 shows the last entry (size-1),
			// position size+1 shows entry 0, and any other position p shows entry p-1.
			if (position == 0) {
				view = GetChengYuGuShiShowData.getSinglePager(view,
						SearchActivity.map_xing.size() - 1,
						ShowJieShiBaiJiaXing.this);
			} else if (position == SearchActivity.map_xing.size() + 1) {
				view = GetChengYuGuShiShowData.getSinglePager(view, 0,
						ShowJieShiBaiJiaXing.this);
			} else {
				view = GetChengYuGuShiShowData.getSinglePager(view,
						position - 1, ShowJieShiBaiJiaXing.this);
			}
			final Button button_play = (Button) view
					.findViewById(R.id.button_play);

			TextView text_xing_current = (TextView) view
					.findViewById(R.id.xing_current);
			// Reads the name back from the filled view, so copy, share and play act on the entry
			// the page shows, including on the duplicate edge pages.
			final String current_xing = text_xing_current.getText().toString();
			// The play button is shown only when the name has an entry in
			// cheng_yu_shi_pin_address.
			if (ChengYuShiPinData.cheng_yu_shi_pin_address.get(current_xing) == null) {
				button_play.setVisibility(View.INVISIBLE);
			} else {
				button_play.setVisibility(View.VISIBLE);
			}

			button_play.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Util.addViewClickEffect(button_play);
					final String number_string = (String) StartActivity.xint_to_number_shi_pin
							.get(current_xing);
					// The video number comes from StartActivity.xint_to_number_shi_pin as a
					// numeric string; a name missing from that map makes parseInt fail when the
					// button is tapped.
					final int xing_number = Integer.parseInt(number_string);

					Boolean network = JudgeNewworkCanUse
							.checkNetworkAvailable(ShowJieShiBaiJiaXing.this);
					// With no network a toast is shown; when checkPhoneNetworkAvailable reports
					// true, the user confirms first; otherwise the number is saved and ShiPinPlay
					// starts at once.
					if (network == false) {
						GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络",
								ShowJieShiBaiJiaXing.this);
					} else {
						Boolean phoneNetwork = JudgeNewworkCanUse
								.checkPhoneNetworkAvailable(ShowJieShiBaiJiaXing.this);
						if (phoneNetwork == true) {
							showWarningDialog(xing_number - 1);
						} else {
							SharedPreferences share = getSharedPreferences(
									"data", MODE_PRIVATE);
							SharedPreferences.Editor e = share.edit();
							e.putInt("whichShiPinSelect", xing_number);
							e.commit();

							Intent it01 = new Intent(
									ShowJieShiBaiJiaXing.this, ShiPinPlay.class);

							startActivity(it01);
							overridePendingTransition(R.anim.push_left_in,
									R.anim.push_left_out);
						}
					}

				}
			});

			final Button button_copy = (Button) view.findViewById(R.id.button_copy);
			button_copy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Util.addViewClickEffect(button_copy);
					// Builds the copied text from ChengYuData for the displayed name and puts it
					// on the system clipboard.
					String str_copy = ChengYuData
							.getChengYuInformation(current_xing);
					ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					clipboard.setText(str_copy);
					GetBaiJiaXingShowData.showToast(
							"成语:  " + current_xing + "  信息复制成功",
							ShowJieShiBaiJiaXing.this);
				}
			});

			final Button button_share = (Button) view.findViewById(R.id.button_share);
			button_share.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Util.addViewClickEffect(button_share);
					// Sends the same text as the copy button in a plain-text ACTION_SEND intent,
					// with the name in the subject and a chooser so the user picks the app.
					Intent emailIntent = new Intent(Intent.ACTION_SEND);
					String[] recipients = { "feedback@mail.example" };
					emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
					emailIntent.putExtra(Intent.EXTRA_SUBJECT, "成语："
							+ current_xing + "  的信息");
					emailIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									ChengYuData
											.getChengYuInformation(current_xing));
					emailIntent.setType("text/plain");
					startActivity(Intent.createChooser(emailIntent,
							"Send mail..."));
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
				}
			});

			final TextView button_xing_left = (TextView) view
					.findViewById(R.id.xing_left);
			button_xing_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Util.addViewClickEffect(button_xing_left);
					// On the first real page this goes to position 0, and the settle handler then
					// moves to the last real page; the right tap wraps the same way from the last
					// page.
					viewPager.setCurrentItem(position - 1);

				}
			});

			final TextView button_xing_right = (TextView) view
					.findViewById(R.id.xing_right);
			button_xing_right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Util.addViewClickEffect(button_xing_right);
					viewPager.setCurrentItem(position + 1);

				}
			});

			RelativeLayout ads_layout = (RelativeLayout) view
					.findViewById(R.id.ads_layout);
			// Each page builds its own ad inside its ads_layout.
			UtilAd.showCustomAd(ads_layout, ShowJieShiBaiJiaXing.this);

			{
				// 添加视频列表， 每行两集，并设置单击事件
				com.example.dada.ChengYuShiPinData.getGuShiNameData();

				LinearLayout tang_shi_shi_pin_layout = (LinearLayout) view
						.findViewById(R.id.geng_duo_shi_pin_layout);

				LayoutInflater myLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

				// Steps two at a time, one row per pair of episodes; names are looked up by the
				// 1-based episode number as a string key, so row i shows episodes i+1 and i+2.
				for (int i = 0; i < com.example.dada.ChengYuShiPinData.pinyin_name.size(); i += 2) {

					final int current_position = i;

					View single_shi_pin_layout = myLayoutInflater.inflate(
							R.layout.adapter_image_cycd, null);

					TextView text_number_01 = (TextView) single_shi_pin_layout
							.findViewById(R.id.text_number_01);
					TextView name_gushi_01 = (TextView) single_shi_pin_layout
							.findViewById(R.id.name_gushi_01);
					name_gushi_01.setText("" + com.example.dada.ChengYuShiPinData.pinyin_name.get(""
							+ (current_position + 1)));
					text_number_01.setText("第 " + (current_position + 1) + " 集");

					TextView text_number_02 = (TextView) single_shi_pin_layout
							.findViewById(R.id.text_number_02);
					TextView name_gushi_02 = (TextView) single_shi_pin_layout
							.findViewById(R.id.name_gushi_02);
					name_gushi_02.setText("" + com.example.dada.ChengYuShiPinData.pinyin_name.get(""
							+ (current_position + 2)));
					text_number_02.setText("第 " + (current_position + 2) + " 集");

					single_shi_pin_layout.findViewById(R.id.image01_layout)
							.setOnClickListener(
									new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											boolean network = JudgeNewworkCanUse
													.checkNetworkAvailable(ShowJieShiBaiJiaXing.this);
											if (network == false) {
												com.example.mali.util.Util.showToast("您的手机没有网路，请先连接网络",
														ShowJieShiBaiJiaXing.this);
											} else {
												// Opens the confirmation dialog for the 1-based
												// episode number of the left slot.
												UtilDialog
														.showConfirmGoOnToShowShiPinDialog(
																ShowJieShiBaiJiaXing.this,
																"成语故事",
																current_position + 1);

											}
										}
									});
					// The second slot gets a click handler only when episode i+2 exists.
					// Otherwise the slot is hidden. With 5 names, the rows are (1,2), (3,4) and
					// (5, hidden).
					if (current_position + 2 <= com.example.dada.ChengYuShiPinData.pinyin_name.size()) {
						single_shi_pin_layout.findViewById(R.id.image02_layout)
								.setOnClickListener(
										new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												boolean network = JudgeNewworkCanUse
														.checkNetworkAvailable(ShowJieShiBaiJiaXing.this);
												if (network == false) {
													com.example.mali.util.Util.showToast(
															"您的手机没有网路，请先连接网络",
															ShowJieShiBaiJiaXing.this);
												} else {
													UtilDialog
															.showConfirmGoOnToShowShiPinDialog(
																	ShowJieShiBaiJiaXing.this,
																	"成语故事",
																	current_position + 2);

												}
											}
										});
					} else {
						single_shi_pin_layout.findViewById(R.id.image02_layout)
								.setVisibility(View.INVISIBLE);
					}
					// Each row is appended in order below any rows already in the container.
					tang_shi_shi_pin_layout.addView(single_shi_pin_layout);
				}

				// 添加最后一行
				View head_view_layout = myLayoutInflater.inflate(
						R.layout.cycd_fragment_headview_layout01, null);
				TextView left_textview = (TextView) head_view_layout
						.findViewById(R.id.left_textview);
				TextView right_textview = (TextView) head_view_layout
						.findViewById(R.id.right_textview);

				left_textview.setText("学唐诗视频");
				right_textview.setText("寓 言 故 事");

				head_view_layout.findViewById(R.id.left_layout)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SharedPreferences share = getSharedPreferences(
										"data", MODE_PRIVATE);
								SharedPreferences.Editor edit = share.edit();
								// Stores 12 under ErTongLeYuanNew.WHICH_KIND_SHI_PIN before
								// starting ErTongLeYuan; the right-hand link stores 3 and starts
								// ErTongLeYuanNew.
								edit.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN,
										12);
								edit.commit();

								Intent it01 = new Intent(
										ShowJieShiBaiJiaXing.this,
										ErTongLeYuan.class);
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
							}
						});

				head_view_layout.findViewById(R.id.right_layout)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								SharedPreferences share = getSharedPreferences(
										"data", MODE_PRIVATE);
								SharedPreferences.Editor edit = share.edit();
								edit.putInt(ErTongLeYuanNew.WHICH_KIND_SHI_PIN,
										3);
								edit.commit();

								Intent it01 = new Intent(
										ShowJieShiBaiJiaXing.this,
										ErTongLeYuanNew.class);
								startActivity(it01);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
							}
						});

				tang_shi_shi_pin_layout.addView(head_view_layout);
			}

			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			// Registers the page with JazzyViewPager for its position, which destroyItem later
			// looks up through findViewFromObject.
			viewPager.setObjectForPosition(view, position);
			return view;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			// JazzyViewPager may wrap a page in an OutlineContainer, so the page object is
			// compared with the container's first child rather than the container itself.
			if (view instanceof OutlineContainer) {
				return ((OutlineContainer) view).getChildAt(0) == obj;
			} else {
				return view == obj;
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object obj) {
			container.removeView(viewPager.findViewFromObject(position));
		}
	}

}
