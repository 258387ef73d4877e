/*
 * Rates how close currTime comes to Maxtime for a Priority level from 1 to 6, picking one of six
 * tiers from MASTER down to NORMAL. setText shows the tier as a label and getBonus returns it as
 * points. Both methods walk the same threshold tables, so a threshold changed in one must be
 * changed in the other or the label and the points will disagree. setColor stands apart and paints
 * a TextView a random color. All values are instance fields, so callers need an instance to reach
 * them.
 */
package com.norvilix.model;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Random;

public class ManagerScore {
	
	/**
	 * TYPE_ values 0 to 5 order the tiers from NORMAL up to MASTER, in the same order as the
	 * BONUS_ and label fields below.
	 */
	public int TYPE_NORMAL=0;
	public int TYPE_GOOD=1;
	public int TYPE_VERY_GOOD=2;
	public int TYPE_EXCELLENT=3;
	public int TYPE_WONDERFUL=4;
	public int TYPE_MASTER=5;
	/**
	 * Points per tier, rising from 20 at NORMAL to 200 at MASTER; getBonus returns these fields
	 * directly, so changing one here changes what is awarded.
	 */
	public int BONUS_NORMAL=20;
	public int BONUS_GOOD=50;
	public int BONUS_VERY_GOOD=80;
	public int BONUS_EXCELLENT=100;
	public int BONUS_WONDERFUL=150;
	public int BONUS_MASTER=200;

	/**
	 * Label strings that setText writes into the TextView; VERY_GOOD holds a space, unlike its
	 * field name.
	 */
	public String NORMAL="NORMAL";
	public String GOOD="GOOD";
	public String VERY_GOOD="VERY GOOD";
	public String EXCELLENT="EXCELLENT";
	public String WONDERFUL="WONDERFUL";
	public String MASTER="MASTER";
	
	public void setColor(TextView text)
	{
		// Each channel comes from its own new Random and lies in 0..254, since nextInt excludes
		// its bound; Color.rgb fixes alpha at 255, so the text stays opaque.
		int R=new Random().nextInt(255);
		int G=new Random().nextInt(255);
		int B=new Random().nextInt(255);
		text.setTextColor(Color.rgb(R, G, B));

		
	}
	/**
	 * Checks are ordered from the smallest gap to the largest, so the first match wins; e.g.
	 * Priority 1, Maxtime 30, currTime 27 fails >=28 but passes >=26 and shows WONDERFUL. A
	 * Priority outside 1..6, or a currTime below the last threshold, leaves the text as it was.
	 */
	public void setText(TextView tview,int currTime, int Maxtime,int Priority)
	{
		// Each Priority block runs its thresholds from the highest tier down, and the return in
		// each branch stops the later blocks from being reached.
		if(Priority==1)
		{
			// With Priority 1 the VERY GOOD band is one unit wide (Maxtime-7 only), unlike the
			// two-unit bands of levels 2 and 3.
			if(currTime>=Maxtime-2)
			{
				tview.setText(MASTER);
				return;
			}
			else
			if(currTime>=Maxtime-4)
			{
				tview.setText(WONDERFUL);
				return;
			}
			else
			if(currTime>=Maxtime-6)
			{
				tview.setText(EXCELLENT);
				return;
			}
			else
			if(currTime>=Maxtime-7)
			{
				tview.setText(VERY_GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-9)
			{
				tview.setText(GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-11)
			{
				tview.setText(NORMAL);
				return;
			}
		}
		// Priority 2 and Priority 3 use identical tables, so both levels give the same label for
		// the same gap.
		if(Priority==2)
		{
			if(currTime>=Maxtime-2)
			{
				tview.setText(MASTER);
				return;
			}
			else
			if(currTime>=Maxtime-4)
			{
				tview.setText(WONDERFUL);
				return;
			}
			else
			if(currTime>=Maxtime-6)
			{
				tview.setText(EXCELLENT);
				return;
			}
			else
			if(currTime>=Maxtime-8)
			{
				tview.setText(VERY_GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-10)
			{
				tview.setText(GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-12)
			{
				tview.setText(NORMAL);
				return;
			}
		}
		if(Priority==3)
		{
			if(currTime>=Maxtime-2)
			{
				tview.setText(MASTER);
				return;
			}
			else
			if(currTime>=Maxtime-4)
			{
				tview.setText(WONDERFUL);
				return;
			}
			else
			if(currTime>=Maxtime-6)
			{
				tview.setText(EXCELLENT);
				return;
			}
			else
			if(currTime>=Maxtime-8)
			{
				tview.setText(VERY_GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-10)
			{
				tview.setText(GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-12)
			{
				tview.setText(NORMAL);
				return;
			}
		}
		// From Priority 4 on, the bands widen, so the same gap earns a higher rating at higher
		// Priority values.
		if(Priority==4)
		{
			if(currTime>=Maxtime-3)
			{
				tview.setText(MASTER);
				return;
			}
			else
			if(currTime>=Maxtime-6)
			{
				tview.setText(WONDERFUL);
				return;
			}
			else
			if(currTime>=Maxtime-8)
			{
				tview.setText(EXCELLENT);
				return;
			}
			else
			if(currTime>=Maxtime-10)
			{
				tview.setText(VERY_GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-12)
			{
				tview.setText(GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-15)
			{
				tview.setText(NORMAL);
				return;
			}
		}
		// Example: Priority 5, Maxtime 40, currTime 33 fails 33>=35 but passes 33>=32, so the
		// label is WONDERFUL.
		if(Priority==5)
		{
			if(currTime>=Maxtime-5)
			{
				tview.setText(MASTER);
				return;
			}
			else
			if(currTime>=Maxtime-8)
			{
				tview.setText(WONDERFUL);
				return;
			}
			else
			if(currTime>=Maxtime-10)
			{
				tview.setText(EXCELLENT);
				return;
			}
			else
			if(currTime>=Maxtime-14)
			{
				tview.setText(VERY_GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-16)
			{
				tview.setText(GOOD);
				return;
			}
			else
			if(currTime>=Maxtime-18)
			{
				tview.setText(NORMAL);
				return;
			}
		}
		// As the last block, this chain ends the method without needing a return; gaps of up to 23
		// still earn NORMAL here.
		if(Priority==6)
		{
			if(currTime>=Maxtime-8)
			{
				tview.setText(MASTER);
			}
			else
			if(currTime>=Maxtime-12)
			{
				tview.setText(WONDERFUL);
			}
			else
			if(currTime>=Maxtime-16)
			{
				tview.setText(EXCELLENT);
			}
			else
			if(currTime>=Maxtime-18)
			{
				tview.setText(VERY_GOOD);
			}
			else
			if(currTime>=Maxtime-21)
			{
				tview.setText(GOOD);
			}
			else
			if(currTime>=Maxtime-23)
			{
				tview.setText(NORMAL);
			}
		}
		
	}
	/**
	 * Returns 0 when Priority is outside 1..6 or currTime is below the NORMAL threshold; e.g.
	 * Priority 2, Maxtime 30, currTime 17 is under 18 and earns 0.
	 */
	public int getBonus(int currTime, int Maxtime,int Priority)
	{
		// Thresholds match setText block for block, so a given input gives the bonus for the tier
		// setText shows.
		if(Priority==1)
		{
			if(currTime>=Maxtime-2)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-4)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-6)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-7)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-9)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-11)
			{
				return BONUS_NORMAL;
			}
		}
		if(Priority==2)
		{
			if(currTime>=Maxtime-2)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-4)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-6)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-8)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-10)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-12)
			{
				return BONUS_NORMAL;
			}
		}
		if(Priority==3)
		{
			if(currTime>=Maxtime-2)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-4)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-6)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-8)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-10)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-12)
			{
				return BONUS_NORMAL;
			}
		}
		// Example: Priority 4, Maxtime 30, currTime 25 fails 25>=27 but passes 25>=24, returning
		// BONUS_WONDERFUL, 150.
		if(Priority==4)
		{
			if(currTime>=Maxtime-3)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-6)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-8)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-10)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-12)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-15)
			{
				return BONUS_NORMAL;
			}
		}
		if(Priority==5)
		{
			if(currTime>=Maxtime-5)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-8)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-10)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-14)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-16)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-18)
			{
				return BONUS_NORMAL;
			}
		}
		// The widest table: Maxtime 50 and currTime 42 already reach BONUS_MASTER, since 42>=42.
		if(Priority==6)
		{
			if(currTime>=Maxtime-8)
			{
				return BONUS_MASTER;
			}
			else
			if(currTime>=Maxtime-12)
			{
				return BONUS_WONDERFUL;
			}
			else
			if(currTime>=Maxtime-16)
			{
				return BONUS_EXCELLENT;
			}
			else
			if(currTime>=Maxtime-18)
			{
				return BONUS_VERY_GOOD;
			}
			else
			if(currTime>=Maxtime-21)
			{
				return BONUS_GOOD;
			}
			else
			if(currTime>=Maxtime-23)
			{
				return BONUS_NORMAL;
			}
		}
		// Reached for a Priority outside 1..6 or when no threshold in the chosen block matched.
		return 0;
	}
}
