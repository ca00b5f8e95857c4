/*
 * Converts common full-width Chinese punctuation in a string to its ASCII counterparts.
 */
package com.example.ml.util.fantizi;

public class CBAlignTextViewUtil {
    /**
     * 替换符号
     */
    public static String replacePunctuation(String target){
        String result="";
        // Each replace returns a new string, so 你好，世界。 becomes 你好,世界. and both curly double quotes
        // become the straight quote; a null target throws NullPointerException here.
        target=target.replace('，',',');
        target=target.replace('。','.');
        target=target.replace('【','[');
        target=target.replace('】',']');
        target=target.replace('？','?');
        target=target.replace('！','!');
        target=target.replace('（','(');
        target=target.replace('）',')');
        target=target.replace('“','"');
        target=target.replace('”','"');
        result=target;

        return result;
    }
}
