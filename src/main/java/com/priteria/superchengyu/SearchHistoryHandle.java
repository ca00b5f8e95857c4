/*
 * Keeps two kinds of saved state in the "data" shared preferences. Under
 * WHETHER_ATTENTION_NUMBER_STRING, a string of 0/1 digits marks, one character per list position,
 * whether that position is favourited; getXingWhwtherAttention reads a digit and
 * saveAttentionOperate flips it. Under GUAN_ZHU_HAN_ZI_STRING, a second string holds entries each
 * wrapped as "0"+text+"0", newest first. addAttention and cancelAttention edit that string,
 * clearAllHistory empties it, and getGuanZhuMap splits it into a numbered map. Every write uses
 * commit, so it is stored before the method returns.
 */
package com.priteria.superchengyu;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SearchHistoryHandle
{

	public static String GUAN_ZHU_HAN_ZI_STRING = "SearchHanZiString";
	public static String WHETHER_ATTENTION_NUMBER_STRING = "whetherAttentionString";
	public static final String ATTENTION_NUMBER_STRING = "attentionNumberString";
	
	/**
	 * Only its emptiness matters here: getGuanZhuMap returns an empty map when it is null or
	 * empty.
	 */
	public static String xing_guan_zhu = "0按兵不动0";

	/**用于判断 当前点击的这个字是否已经被 收藏 
	*/
	public int getXingWhwtherAttention(int xing_location, Context context)
	{	
		String middle = ""+context.getSharedPreferences("data", Context.MODE_PRIVATE).getString(WHETHER_ATTENTION_NUMBER_STRING, "");
		System.out.println("000000000000000000000000000000  middle = "+middle);
		// The saved flag string holds one digit per list position; a position past its end,
		// including when nothing is stored yet, has never been saved and so is not favourited.
		if (xing_location >= middle.length())
		{
			return 0;
		}
		// Example: with "0101" saved, position 1 reads "1" and returns 1. A non-digit character at
		// that place would make parseInt throw.
		int xing_whether_attention = Integer.parseInt(middle.substring(xing_location,xing_location+1));
		return xing_whether_attention;
	}
	
	/**
	 * 保存该列表序号的数字
	 * @param xing_location
	 * @param attention_mode_before 之前是否被收藏 1 为收藏    0  为未收藏
	 * @param context
	 */
	public void saveAttentionOperate(int xing_location, int attention_mode_before, Context context)
	{	
		String whether_attention_save = ""+context.getSharedPreferences("data", Context.MODE_PRIVATE).getString(WHETHER_ATTENTION_NUMBER_STRING, "");
		String middle = null;
		// 还没有保存到的位置先补上 0（未收藏）
		while (whether_attention_save.length() < xing_location)
		{
			whether_attention_save = whether_attention_save + "0";
		}
		
		// Example: saved "01", position 4, before 0. Padding gives "0100", and replacing 4..5 on a
		// buffer of length 4 appends, giving "01001". With before 1 the same place is written as
		// 0, so each call flips the flag.
		if(attention_mode_before ==0)
		{
			middle = new StringBuffer(whether_attention_save).replace(xing_location, xing_location+1, "1").toString();
		}
		else
		{			
			middle = new StringBuffer(whether_attention_save).replace(xing_location, xing_location+1, "0").toString();
		}
	
		SharedPreferences.Editor editor02 = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
		editor02.putString(WHETHER_ATTENTION_NUMBER_STRING, middle);
		editor02.commit();		
			
	}
    
    /**
* 清空所有 历史搜索的 记录
    * 
    * @param context
    */
   public static void clearAllHistory(Context context)
   {		
   	SharedPreferences.Editor editor02 = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
   	// Only the entry string is emptied; the per-position flags under
   	// WHETHER_ATTENTION_NUMBER_STRING are left unchanged.
   	editor02.putString(GUAN_ZHU_HAN_ZI_STRING, "");
   	editor02.commit();
   }
    
    
    /**
     * 获得历史搜索的 汉字
     * 
     * @param context
     * @return
     */
    public static String getGuanZhuXingString(Context context)
    {
        String cheng_yu_save=context.getSharedPreferences("data", Context.MODE_PRIVATE).getString(GUAN_ZHU_HAN_ZI_STRING, "");
        
    	return cheng_yu_save; 
    }
    
    public static void cancelAttention(String chengyu,Context context)
    {
    	String guanzhu_currrent = getGuanZhuXingString(context);
    	
    	// String.replace removes every copy of the wrapped entry, and the string is written back
    	// even when nothing matched.
    	if(guanzhu_currrent.contains("0"+chengyu+"0"))
    	{
    		guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");    		
    	}
    	
    	SharedPreferences.Editor editor02 = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
    	editor02.putString(GUAN_ZHU_HAN_ZI_STRING, guanzhu_currrent);
    	editor02.commit();	
    }
    
    
    public static void addAttention(String chengyu,Context context)
    {
    	String guanzhu_currrent = getGuanZhuXingString(context);
    	
    	// Removing any earlier copy first keeps each entry stored once, and prepending puts the
    	// newest entry first. Example: saved "0A0" plus B gives "0B00A0".
    	if(guanzhu_currrent.contains("0"+chengyu+"0"))
    	{
    		guanzhu_currrent = guanzhu_currrent.replace("0"+chengyu+"0", "");    		
    	}
    	
    	guanzhu_currrent = "0"+chengyu + "0" + guanzhu_currrent;
    	
    	SharedPreferences.Editor editor02 = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
    	editor02.putString(GUAN_ZHU_HAN_ZI_STRING, guanzhu_currrent);
    	editor02.commit();	
    }
    /**
     * 获得历史搜索信息的  存储 map
     * 
     * @param context
     * @return
     */
    public static Map<String, Object> getGuanZhuMap(Context context)
    {
    	Map<String, Object> guan_zhu_map  = new HashMap<String, Object>();
    	
        String cheng_yu_save=getGuanZhuXingString(context);
        
        // The check is on the static xing_guan_zhu, not on the stored string. An empty stored
        // string instead skips the loop and returns the empty map.
        if(xing_guan_zhu ==null || xing_guan_zhu.equals(""))
    	{
    		return guan_zhu_map;
    	}
        
        System.out.println("最初的 cheng_yu_save = "+cheng_yu_save);
        
        //每轮都从剩余字符串的开头截取一个成语，计数固定为1
        for(int i=0;i<cheng_yu_save.length();i=0,i++)
        {
        	System.out.println("得到map 的for 循环运行 000000000000"+i);

            // Each round takes the text between the leading 0 and the next 0, removes its wrapped
            // form, and files it under the next key "0", "1", and so on. Example: "0B00A0" gives
            // {"0":"B","1":"A"}. A remainder with no closing 0, or one of a single character, ends
            // the loop with the entries found so far.
            int end = cheng_yu_save.indexOf("0",1);
            if(end!=-1)
            {
            	//如果不为-1
                String cheng_yu = cheng_yu_save.substring(1, end);
                System.out.println("当前成语  = "+cheng_yu);
                cheng_yu_save=cheng_yu_save.replace("0"+cheng_yu+"0", "");
                
                guan_zhu_map.put(""+guan_zhu_map.size(), cheng_yu);
                
            	if(cheng_yu_save.equals(""))
            	{
            		return guan_zhu_map;
            	}
            }
            else
            {
            	return guan_zhu_map;
            }
        }
        return guan_zhu_map;
    }     

}
