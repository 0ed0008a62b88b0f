/*
 * Formats and parses "yyyy-MM-dd HH:mm:ss" text in GMT and shifts epoch-millisecond times by zone
 * offsets. Each method builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads.
 */
package com.telbevo.saas.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class SaaSDate {
		

		/**
		 * Prints the instant's GMT wall-clock time and drops milliseconds.
		 */
		public static String convertLocalDateToGMTString(java.util.Date date) throws ParseException 
		{
			SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));			  
			return FORMATTER.format(date);  			
		}
		
		/**
		 * Reads the text as GMT wall-clock time and returns that instant; unparseable text throws
		 * ParseException.
		 */
		public static Date convertGMTStringToLocalDate(String strDate) throws ParseException 
		{
			SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			FORMATTER.setTimeZone(TimeZone.getTimeZone("GMT"));			  
			java.util.Date date = FORMATTER.parse(strDate);
			
			return date;  			
		}


	    /**
	     * Formats the current time as GMT text and parses it back in the default zone, so the
	     * returned instant is shifted by the local offset. In a zone two hours ahead of GMT, it
	     * lies two hours earlier than the real time. Any failure gives null.
	     */
	    public static java.util.Date GetGMTDate()
	    {
	        java.util.Date gmtDate = null;
			try {
				String strGMTDate = convertLocalDateToGMTString(new java.util.Date());
				// Parse the GMT string back as a local date
				
				SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				gmtDate = FORMATTER.parse(strGMTDate); 
				
			} catch (Exception ex) {
				gmtDate = null;
			}
	        
	        return gmtDate;
	    }
	    
	    /**
	     * Applies the same shift as the no-argument form to the given date.
	     */
	    public static java.util.Date GetGMTDate(java.util.Date date)
	    {
	        java.util.Date gmtDate = null;
			try {
				String strGMTDate = convertLocalDateToGMTString(date);
				// Parse the GMT string back as a local date
				
				SimpleDateFormat FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				gmtDate = FORMATTER.parse(strGMTDate); 
				
			} catch (Exception ex) {
				gmtDate = null;
			}
	        
	        return gmtDate;
	    }
	    
	    /**
	     * Subtracts the offset in minutes, so 330 gives 19,800,000 ms; the product is computed in
	     * int, so offsets beyond 35,791 minutes overflow.
	     */
	    public static long convertToGMTDate(long time, int Zoneoff_min) {
	    	
	    	return time - Zoneoff_min*60*1000;
	    }

	    public static long convertFromGMTToCustomerTZ(long time, int Zoneoff_min) {
	    	return time + Zoneoff_min*60*1000;
	    }
	    
	    /**
	     * Expects labels like "(GMT+05:30) Name", where characters 4 to 9 give "+05:30", adding
	     * 19,800,000 ms; "-03:30" subtracts 12,600,000. Plain "(GMT)" labels only add the DST
	     * hour. The shifted instant is printed through convertLocalDateToGMTString, giving the
	     * customer's wall-clock time as text. A label shorter than ten characters throws
	     * StringIndexOutOfBoundsException.
	     */
	    public static String convertFromGMTToCustomerTZ(java.util.Date gmtdate, String TZstr, boolean IsDST) throws ParseException {
	
	    	  long orgtime = gmtdate.getTime();
	    	  long offsetTime = orgtime;
	    	  long hourOffset;
	    	  long minOffset;
	    	  long dstOffset = 60 *60*1000;
	    	  
	    	  // These two labels are returned unshifted even when IsDST is true.
	    	  if (TZstr.contains("(GMT) Monrovia") || TZstr.contains("(GMT) Coordinated"))
	    	  {
	    		  // These zones keep the GMT time unchanged.
	    	  }
	    	  else
	    	  {  
		    	  String TZoffset = TZstr.substring( 4,10);
		    	  if (!TZstr.contains("(GMT)"))
		    	  {
			    	  String[] wrk_ary = TZoffset.split(":");
			    	  String wrkstr = wrk_ary[0];			    	  
	
			    	  minOffset = Integer.parseInt(wrk_ary[1]);
			    	  if (wrkstr.contains("+"))
			    	  {
			    		  hourOffset = Integer.parseInt(wrkstr.replace("+", ""));
			    		  
			    		  
			    		  offsetTime = orgtime + hourOffset*60*60*1000 + minOffset*60*1000 + (IsDST ? dstOffset : 0);
			    		  
			    		 
			    	  }
			    	  else
			    	  {
			    		  hourOffset = Integer.parseInt(wrkstr);
			    		  // The minutes are negated to follow the hour sign; "-00:30" parses the
			    		  // hour as 0 and still subtracts 30 minutes.
			    		  offsetTime = orgtime + hourOffset*60*60*1000 + (minOffset*60*1000 * -1) + (IsDST ? dstOffset : 0);			    		  
			    	  }
		    	  }
		    	  else
		    	  {
		    		  offsetTime = orgtime + (IsDST ? dstOffset : 0);
		    	  }
	    	  }
	    	  String strLocalDate = convertLocalDateToGMTString(new java.util.Date(offsetTime));
	    	  
	        return strLocalDate;
	    }
	}
