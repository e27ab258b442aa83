/*
 * Squad standing levels ordered from UNKNOWN up to STAR_PLAYER. Each constant gives a fixed
 * English toString and a localised label from string resources, and String2SquadStatus parses the
 * English text back. A level is a constant's ordinal position, so reordering the constants changes
 * every level number.
 */
package utilities.player;

import android.content.Context;

import com.sellatec.R;

public enum SquadStatus
{
	/**
	 * Empty in both forms and sits at level 0.
	 */
	UNKNOWN
	{
		@Override
		public String toString()
		{
			return("");
		}

		@Override
		public String toLocalisedString(Context context)
		{
			return("");
		}
	},

	YOUTH
	{
		@Override
		public String toString()
		{
			return "Youth";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squadstatus_youth);
			return(name);
		}
	},

	HOT_PROSPECT
	{
		@Override
		public String toString()
		{
			return "Hot Prospect";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squad_status_hot_prospect);
			return(name);
		}
	},

	RESERVE
	{
		@Override
		public String toString()
		{
			return "Reserve";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squad_status_reserve);
			return(name);
		}
	},

	SUBSTITUTE
	{
		@Override
		public String toString()
		{
			return "Substitute";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squad_status_substitute);
			return(name);
		}
	},

	REGULAR
	{
		@Override
		public String toString()
		{
			return "Regular";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squad_status_regular);
			return(name);
		}
	},

	STAR_PLAYER
	{
		@Override
		public String toString()
		{
			return "Star Player";
		}

		@Override
		public String toLocalisedString(Context context)
		{
			String name=context.getResources().getString(R.string.squad_status_star_player);
			return(name);
		}
	};

	/**
	 * Matches the toString text exactly and case-sensitively: "Star Player" gives STAR_PLAYER,
	 * while "star player" gives UNKNOWN. A null input throws NullPointerException from the string
	 * switch.
	 */
	public static SquadStatus String2SquadStatus(String in)
	{
		SquadStatus out;
		switch (in)
		{
			case "Star Player":
			{
				out=STAR_PLAYER;
				break;
			}

			case "Regular":
			{
				out=REGULAR;
				break;
			}

			case "Substitute":
			{
				out=SUBSTITUTE;
				break;
			}

			case "Reserve":
			{
				out=RESERVE;
				break;
			}

			case "Hot Prospect":
			{
				out=HOT_PROSPECT;
				break;
			}

			case "Youth":
			{
				out=YOUTH;
				break;
			}
			default:
			{
				out=UNKNOWN;
				break;
			}
		}

		return (out);
	}

	/**
	 * Each constant implements this, using the Context for its resource lookup.
	 */
	public abstract String toLocalisedString(Context context);
	
	/**
	 * Seven constants, so valid levels run from 0 to 6.
	 */
	public static int getLevels()
	{
		int levels=values().length;
		return(levels);
	}
	
	public static SquadStatus getStatusForLevel(int level)
	{
		// The level must be within 0 to getLevels()-1, or the array index throws; 6 gives
		// STAR_PLAYER.
		return(values()[level]);
	}
	
	public static int getLevelForStatus(SquadStatus squadStatus)
	{
		// Linear search that returns the ordinal. A null argument matches nothing and returns 0,
		// the same as UNKNOWN.
		int level=0;
		for (int n=0;n<getLevels();n++)
		{
			SquadStatus listedSquadStatus = values()[n];
			
			if (listedSquadStatus==squadStatus)
			{
				level=n;
				break;
			}
		}
		
		return(level);
	}

}
