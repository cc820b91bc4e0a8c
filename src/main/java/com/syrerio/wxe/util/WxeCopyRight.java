package com.syrerio.wxe.util;

public class WxeCopyRight {

   public static final String COPYRIGHT =
   "Licensed Materials-Property of Example Corp\n"+ 
   "5697-ENV\n" +
   "(c)Example Corp. 2002\n" +
   "All rights reserved";

   public WxeCopyRight() {
      super();
   }


   public static final void main(String args[])
   {
     StringBuffer str = new StringBuffer(300);
     // These newlines, plus the one println adds, put blank lines around the printed notice.
     str.append("\n");
     str.append(COPYRIGHT);
     str.append("\n");
     System.out.println(str.toString());
   }
}
