/*
 * Defines each league division the game knows as an enum constant with its own fixed rules: games
 * per season, promotion, play-off and relegation counts, reputation, ability cap, transfer and
 * agent-fee limits, and a weighted table of player nationalities. getDivisionAbove and
 * getDivisionBelow link the divisions into national pyramids, and null marks the top and bottom
 * ends. A static map is filled once when the enum loads and turns a display name from toString
 * back into a constant, falling back to UNKNOWN. getRandomNationalityForDivisionString chains that
 * lookup with the nationality table and a RandomCollection to draw one nationality for a division
 * given by name.
 */
package nations;

import java.util.HashMap;
import java.util.Map;

import utilities.RandomCollection;

/**
 * Each constant supplies a body for every abstract method declared at the bottom, so adding a
 * constant means writing all thirteen of them. Divisions at the same depth of their chain share
 * the same reputation, ability limit, maximum transfer offer and agent fee: 80 (home
 * nation)/100/100,000,000/50,000 at the top, then 60/80/5,000,000/10,000, 40/60/1,000,000/2,000
 * and 20/40/400,000/1,000.
 */
public enum Division
{
	/**
	 * Top of the English chain, which runs PREMIERSHIP, CHAMPIONSHIP, LEAGUE_1, LEAGUE_2 through
	 * getDivisionBelow. Like the other five top divisions, it returns null from getDivisionAbove
	 * and 0 for automatic promotion and play-off places, because there is nowhere higher to go.
	 */
	PREMIERSHIP
	{
		public boolean isTopDivision() { return true; }
		// The abbreviation depends on who is looking: "PRM" when k is ENGLAND, the country code
		// "ENG" for any other Nation. Because the test uses ==, a null k does not throw and also
		// gets "ENG".
		public String getAbbreviation(Nation k) { return (k == Nation.ENGLAND ? "PRM" : "ENG"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		// A top division is rated 80 from its own nation and higher, 85 here, from any other
		// nation, including a null k. Lower divisions ignore k and return one fixed value.
		public int getReputation(Nation k) { return (k == Nation.ENGLAND ? 80 : 85); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return CHAMPIONSHIP; }
		public int getAbilityLimit() { return 100; }
		// The largest fee in the enum, 100,000,000, still fits well inside an int, so callers can
		// add a few such offers before overflow becomes possible.
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "Premiership"; }
		
		// Each call builds and returns a new HashMap, so a caller may change the result without
		// affecting later calls. Values are relative weights, not percentages. The listed weights
		// here add up to 394, of which ENGLAND has 250, and the fill loop below then adds 1 for
		// each nationality not listed. NIGERIA and IVORY_COAST are the keys with weight 4.
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			temp.put(Nationality.ENGLAND, 250);
			temp.put(Nationality.FRANCE, 21);
			temp.put(Nationality.SPAIN, 20);
			temp.put(Nationality.IRELAND, 13);
			temp.put(Nationality.NETHERLANDS, 11);
			temp.put(Nationality.BELGIUM, 10);
			temp.put(Nationality.ARGENTINA, 9);
			temp.put(Nationality.SCOTLAND, 9);
			temp.put(Nationality.WALES, 9);
			temp.put(Nationality.BRAZIL, 7);
			temp.put(Nationality.ITALY, 5);
			temp.put(Nationality.SENEGAL, 5);
			temp.put(Nationality.GERMANY, 5);
			temp.put(Nationality.NIGERIA, 4);
			temp.put(Nationality.IVORY_COAST, 4);
			temp.put(Nationality.N_IRELAND, 8);
			temp.put(Nationality.AUSTRALIA, 4);
			
			
			// Gives every Nationality not listed above a weight of 1, so no nationality is left
			// out of the table and the result has one entry per Nationality value. The null test
			// leaves listed weights unchanged, so the explicit puts and this loop do not clash.
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Second English tier: 46 games, 2 automatic promotion places and a play-off count of 4. It
	 * relegates 3 to LEAGUE_1, which in turn promotes 2 automatically plus its own play-off
	 * places.
	 */
	CHAMPIONSHIP
	{
		public boolean isTopDivision() { return false; }
		// "CHA" from ENGLAND, "ENG" from any other nation or null.
		public String getAbbreviation(Nation k) { return (k == Nation.ENGLAND ? "CHA" : "ENG"); }
		public int getNumGames() { return 46; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 2; }
		public int getRelegationNum() { return 3; }
		// Below the top tier, reputation is the same for every Nation, so k is ignored and may be
		// null.
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return PREMIERSHIP; }
		public Division getDivisionBelow() { return LEAGUE_1; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		public String toString() { return "Championship"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// Weights listed here total 614, with ENGLAND at 420. Every unlisted nationality again
			// gets 1 from the loop.
			temp.put(Nationality.ENGLAND, 420);
			temp.put(Nationality.IRELAND, 50);
			temp.put(Nationality.SCOTLAND, 50);
			temp.put(Nationality.WALES, 30);
			temp.put(Nationality.FRANCE, 12);
			temp.put(Nationality.SPAIN, 10);
			temp.put(Nationality.N_IRELAND, 20);
			temp.put(Nationality.NETHERLANDS, 7);
			temp.put(Nationality.ITALY, 5);
			temp.put(Nationality.AUSTRALIA, 5);
			temp.put(Nationality.DENMARK, 5);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third English tier. Its home abbreviation "LG1" is the same string LIGUE_1 returns for
	 * FRANCE, so abbreviations cannot serve as unique keys for divisions.
	 */
	LEAGUE_1
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return (k == Nation.ENGLAND ? "LG1" : "ENG"); }
		public int getNumGames() { return 46; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 2; }
		// Relegates 4, one more than the tiers above it, into LEAGUE_2, which offers 3 automatic
		// promotion places.
		public int getRelegationNum() { return 4; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return CHAMPIONSHIP; }
		public Division getDivisionBelow() { return LEAGUE_2; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "League 1"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.ENGLAND, 700);
			temp.put(Nationality.IRELAND, 50);
			temp.put(Nationality.SCOTLAND, 40);
			temp.put(Nationality.WALES, 40);
			temp.put(Nationality.N_IRELAND, 24);
			temp.put(Nationality.FRANCE, 5);
			temp.put(Nationality.AUSTRALIA, 4);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the English chain: getDivisionBelow returns null and relegation is 0. Each bottom
	 * division in the enum follows this pattern.
	 */
	LEAGUE_2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return (k == Nation.ENGLAND ? "LG2" : "ENG"); }
		public int getNumGames() { return 46; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return LEAGUE_1; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "League 2"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// ENGLAND has 900 of a listed total of 1031, the highest home share of the English
			// tiers.
			temp.put(Nationality.ENGLAND, 900);
			temp.put(Nationality.IRELAND, 40);
			temp.put(Nationality.SCOTLAND, 40);
			temp.put(Nationality.WALES, 40);
			temp.put(Nationality.N_IRELAND, 6);
			temp.put(Nationality.FRANCE, 3);
			temp.put(Nationality.AUSTRALIA, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},

	/**
	 * Top of the Spanish chain LA_LIGA, SEGUNDA, SEGUNDA_B1, SEGUNDA_B2. Seen from any nation
	 * other than SPAIN it rates 86, the highest foreign reputation in the enum.
	 */
	LA_LIGA
	{
		public boolean isTopDivision() { return true; }
		// "LGA" from SPAIN, the country code "ESP" from anywhere else.
		public String getAbbreviation(Nation k) { return (k == Nation.SPAIN ? "LGA" : "ESP"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return (k == Nation.SPAIN ? 80 : 86); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return SEGUNDA; }
		public int getAbilityLimit() { return 100; }
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "La Liga"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// Listed weights add up to 637 with SPAIN at 500. The spread of foreign weights is
			// wider here than in the lower Spanish tiers, which cut or drop most of them.
			temp.put(Nationality.SPAIN, 500);
			temp.put(Nationality.ARGENTINA, 30);
			temp.put(Nationality.BRAZIL, 22);
			temp.put(Nationality.FRANCE, 20);
			temp.put(Nationality.PORTUGAL, 18);
			temp.put(Nationality.URUGUAY, 12);
			temp.put(Nationality.ITALY, 8);
			temp.put(Nationality.CROATIA, 6);
			temp.put(Nationality.CHILE, 4);
			temp.put(Nationality.COLOMBIA, 4);
			temp.put(Nationality.BELGIUM, 4);
			temp.put(Nationality.ALGERIA, 3);
			temp.put(Nationality.MOROCCO, 3);
			temp.put(Nationality.GERMANY, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Second Spanish tier, with 42 games instead of the 46 used by the English second and third
	 * tiers.
	 */
	SEGUNDA
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return (k == Nation.SPAIN ? "SEG" : "ESP"); }
		public int getNumGames() { return 42; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 2; }
		// Relegates 4 into SEGUNDA_B1, which promotes 3 automatically.
		public int getRelegationNum() { return 4; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return LA_LIGA; }
		public Division getDivisionBelow() { return SEGUNDA_B1; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		public String toString() { return "Segunda"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			temp.put(Nationality.SPAIN, 700);
			temp.put(Nationality.ARGENTINA, 20);
			temp.put(Nationality.BRAZIL, 14);
			temp.put(Nationality.FRANCE, 10);
			temp.put(Nationality.PORTUGAL, 9);
			temp.put(Nationality.URUGUAY, 7);
			temp.put(Nationality.ITALY, 5);
			temp.put(Nationality.CROATIA, 3);
			temp.put(Nationality.CHILE, 2);
			temp.put(Nationality.COLOMBIA, 2);
			temp.put(Nationality.BELGIUM, 2);
			temp.put(Nationality.ALGERIA, 2);
			temp.put(Nationality.MOROCCO, 2);
			temp.put(Nationality.GERMANY, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third Spanish tier: 38 games, 3 automatic promotions and 3 relegations.
	 */
	SEGUNDA_B1
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return (k == Nation.SPAIN ? "SB1" : "ESP"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return SEGUNDA; }
		public Division getDivisionBelow() { return SEGUNDA_B2; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "Segunda B1"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			temp.put(Nationality.SPAIN, 800);
			temp.put(Nationality.ARGENTINA, 10);
			temp.put(Nationality.BRAZIL, 7);
			temp.put(Nationality.FRANCE, 5);
			temp.put(Nationality.PORTUGAL, 5);
			temp.put(Nationality.URUGUAY, 3);
			temp.put(Nationality.ITALY, 3);
			temp.put(Nationality.CHILE, 2);
			temp.put(Nationality.COLOMBIA, 2);
			temp.put(Nationality.ALGERIA, 2);
			temp.put(Nationality.MOROCCO, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the Spanish chain, so it has no division below and relegation is 0.
	 */
	SEGUNDA_B2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return (k == Nation.SPAIN ? "SB2" : "ESP"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 2; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return SEGUNDA_B1; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "Segunda B2"; }
		
		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			// SPAIN's weight of 1000 dwarfs the seven listed foreign weights, which total 16, plus
			// 1 for each unlisted nationality.
			temp.put(Nationality.SPAIN, 1000);
			temp.put(Nationality.ARGENTINA, 4);
			temp.put(Nationality.BRAZIL, 2);
			temp.put(Nationality.URUGUAY, 2);
			temp.put(Nationality.CHILE, 2);
			temp.put(Nationality.COLOMBIA, 2);
			temp.put(Nationality.ALGERIA, 2);
			temp.put(Nationality.MOROCCO, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	
	/**
	 * Top of the French chain LIGUE_1, LIGUE_2, NATIONAL, CFA. It rates 85 from other nations.
	 */
	LIGUE_1
	{
		public boolean isTopDivision() { return true; }
		// Returns "LG1" from FRANCE and "FRA" otherwise. The string matches what LEAGUE_1 returns
		// for ENGLAND.
		public String getAbbreviation(Nation k) { return (k == Nation.FRANCE ? "LG1" : "FRA"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return (k == Nation.FRANCE ? 80 : 85); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return LIGUE_2; }
		public int getAbilityLimit() { return 100; }
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "Ligue 1"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.FRANCE, 400);
			temp.put(Nationality.BRAZIL, 25);
			temp.put(Nationality.SENEGAL, 17);
			temp.put(Nationality.MALI, 14);
			temp.put(Nationality.PORTUGAL, 12);
			temp.put(Nationality.IVORY_COAST, 12);
			temp.put(Nationality.CAMEROON, 12);
			temp.put(Nationality.ARGENTINA, 10);
			temp.put(Nationality.TUNISIA, 8);
			temp.put(Nationality.MOROCCO, 6);
			temp.put(Nationality.ALGERIA, 6);
			temp.put(Nationality.ITALY, 4);
			temp.put(Nationality.SERBIA, 4);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * From this tier down, the French divisions ignore k in getAbbreviation and return one fixed
	 * string. "LG2" is also what LEAGUE_2 returns for ENGLAND.
	 */
	LIGUE_2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "LG2"; }
		public int getNumGames() { return 38; }
		// The French tiers below the top list no play-off places. Promotion here relies only on
		// the 3 automatic places.
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return LIGUE_1; }
		public Division getDivisionBelow() { return NATIONAL; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		public String toString() { return "Ligue 2"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.FRANCE, 600);
			temp.put(Nationality.SENEGAL, 20);
			temp.put(Nationality.IVORY_COAST, 12);
			temp.put(Nationality.CAMEROON, 12);
			temp.put(Nationality.PORTUGAL, 10);
			temp.put(Nationality.MALI, 8);
			temp.put(Nationality.MOROCCO, 8);
			temp.put(Nationality.ALGERIA, 5);
			temp.put(Nationality.BRAZIL, 4);
			temp.put(Nationality.BELGIUM, 3);
			temp.put(Nationality.ARGENTINA, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third French tier and the shortest season outside the bottom tiers, at 34 games. It
	 * relegates 4 into CFA.
	 */
	NATIONAL
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "NAT"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 4; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return LIGUE_2; }
		public Division getDivisionBelow() { return CFA; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "National"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.FRANCE, 800);
			temp.put(Nationality.SENEGAL, 12);
			temp.put(Nationality.IVORY_COAST, 8);
			temp.put(Nationality.CAMEROON, 8);
			temp.put(Nationality.MALI, 8);
			temp.put(Nationality.MOROCCO, 8);
			temp.put(Nationality.ALGERIA, 5);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the French chain. Its display name and abbreviation are both "CFA", and it
	 * promotes 4 automatically, the most of any division.
	 */
	CFA
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "CFA"; }
		public int getNumGames() { return 30; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 4; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return NATIONAL; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "CFA"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// NATIONAL and CFA list the same foreign weights and differ only in FRANCE's weight,
			// 800 against 900.
			temp.put(Nationality.FRANCE, 900);
			temp.put(Nationality.SENEGAL, 12);
			temp.put(Nationality.IVORY_COAST, 8);
			temp.put(Nationality.CAMEROON, 8);
			temp.put(Nationality.MALI, 8);
			temp.put(Nationality.MOROCCO, 8);
			temp.put(Nationality.ALGERIA, 5);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	
	/**
	 * Top of the German chain BUNDESLIGA, BUNDESLIGA2, LIGA3, REGIONALLIGA, with 34 games and a
	 * foreign reputation of 85.
	 */
	BUNDESLIGA
	{
		public boolean isTopDivision() { return true; }
		// "BUN" from GERMANY, "GER" from any other nation.
		public String getAbbreviation(Nation k) { return (k == Nation.GERMANY ? "BUN" : "GER"); }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return (k == Nation.GERMANY ? 80 : 85); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return BUNDESLIGA2; }
		public int getAbilityLimit() { return 100; }
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "Bundesliga"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// GERMANY has 350 of a listed total of 490, so foreign players get a larger share of
			// the weight here than in any other German tier.
			temp.put(Nationality.GERMANY, 350);
			temp.put(Nationality.SWITZERLAND, 20);
			temp.put(Nationality.BRAZIL, 18);
			temp.put(Nationality.AUSTRIA, 18);
			temp.put(Nationality.SERBIA, 16);
			temp.put(Nationality.TURKEY, 10);
			temp.put(Nationality.NETHERLANDS, 8);
			temp.put(Nationality.CZECH_REP, 8);
			temp.put(Nationality.FRANCE, 8);
			temp.put(Nationality.DENMARK, 6);
			temp.put(Nationality.POLAND, 10);
			temp.put(Nationality.USA, 4);
			temp.put(Nationality.SWEDEN, 4);
			temp.put(Nationality.CHILE, 4);
			temp.put(Nationality.NORWAY, 4);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Second German tier. getDivisionAbove links back to BUNDESLIGA, matching BUNDESLIGA's
	 * getDivisionBelow.
	 */
	BUNDESLIGA2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "2BN"; } 
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return BUNDESLIGA; }
		public Division getDivisionBelow() { return LIGA3; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		// This display name, punctuation included, is the exact key divisionFromString must
		// receive to find this constant.
		public String toString() { return "2. Bundesliga"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.GERMANY, 500);
			temp.put(Nationality.AUSTRIA, 20);
			temp.put(Nationality.SWITZERLAND, 12);
			temp.put(Nationality.POLAND, 10);
			temp.put(Nationality.TURKEY, 4);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},

	/**
	 * Third German tier. Its 38 games are more than both the tier above and the tier below play.
	 */
	LIGA3
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "3LG"; } 
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return BUNDESLIGA2; }
		public Division getDivisionBelow() { return REGIONALLIGA; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "3. Liga"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.GERMANY, 800);
			temp.put(Nationality.AUSTRIA, 15);
			temp.put(Nationality.SWITZERLAND, 8);
			temp.put(Nationality.POLAND, 3);
			temp.put(Nationality.NORWAY, 3);
			temp.put(Nationality.TURKEY, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the German chain: no division below, no relegation, 3 automatic promotions into
	 * LIGA3.
	 */
	REGIONALLIGA
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "REG"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return LIGA3; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "Regionalliga"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.GERMANY, 1000);
			temp.put(Nationality.AUSTRIA, 12);
			temp.put(Nationality.SWITZERLAND, 6);
			temp.put(Nationality.POLAND, 2);
			temp.put(Nationality.NORWAY, 2);
			temp.put(Nationality.TURKEY, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},

	/**
	 * Top of the Italian chain SERIE_A, SERIE_B, SERIE_C1, SERIE_C2. Its foreign reputation is 83,
	 * lower than the other large top divisions.
	 */
	SERIE_A
	{
		public boolean isTopDivision() { return true; }
		// The home abbreviation "SA" has two letters, while the other top divisions use three for
		// both home and foreign codes.
		public String getAbbreviation(Nation k) { return (k == Nation.ITALY ? "SA" : "ITA"); }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return (k == Nation.ITALY ? 80 : 83); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return SERIE_B; }
		public int getAbilityLimit() { return 100; }
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "Serie A"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{ 
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// ITALY has 340 of a listed total of 550, the lowest home share among the top
			// divisions, spread over eighteen foreign entries.
			temp.put(Nationality.ITALY, 340);
			temp.put(Nationality.BRAZIL, 30);
			temp.put(Nationality.ARGENTINA, 30);
			temp.put(Nationality.FRANCE, 20);
			temp.put(Nationality.SPAIN, 18);
			temp.put(Nationality.CROATIA, 16);
			temp.put(Nationality.SERBIA, 16);
			temp.put(Nationality.GHANA, 10);
			temp.put(Nationality.COLOMBIA, 10);
			temp.put(Nationality.SLOVENIAN, 8);
			temp.put(Nationality.URUGUAY, 8);
			temp.put(Nationality.POLAND, 8);
			temp.put(Nationality.NETHERLANDS, 8);
			temp.put(Nationality.SWITZERLAND, 6);
			temp.put(Nationality.SENEGAL, 6);
			temp.put(Nationality.CHILE, 4);
			temp.put(Nationality.GREECE, 4);
			temp.put(Nationality.ALBANIA, 4);
			temp.put(Nationality.ROMANIA, 4);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Second Italian tier: 42 games and a play-off count of 6, the largest alongside
	 * EERSTE_DIVISIE.
	 */
	SERIE_B
	{
		public boolean isTopDivision() { return false; }
		// From this tier down, the Italian divisions ignore k and return one fixed abbreviation.
		public String getAbbreviation(Nation k) { return "SB"; }
		public int getNumGames() { return 42; }
		public int getPlayOffNum() { return 6; }
		public int getAutomaticPromotionNum() { return 2; }
		public int getRelegationNum() { return 4; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return SERIE_A; }
		public Division getDivisionBelow() { return SERIE_C1; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		public String toString() { return "Serie B"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{ 
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.ITALY, 600);
			temp.put(Nationality.BRAZIL, 20);
			temp.put(Nationality.CROATIA, 16);
			temp.put(Nationality.URUGUAY, 12);
			temp.put(Nationality.GHANA, 10);
			temp.put(Nationality.ROMANIA, 8);
			temp.put(Nationality.SENEGAL, 8);
			temp.put(Nationality.ALBANIA, 7);
			temp.put(Nationality.SPAIN, 6);
			temp.put(Nationality.ARGENTINA, 5);
			temp.put(Nationality.BOSNIA, 4);
			temp.put(Nationality.NIGERIA, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third Italian tier: 34 games, 4 play-off places, 3 automatic promotions and 4 relegations
	 * into SERIE_C2.
	 */
	SERIE_C1
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "SC1"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 4; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return SERIE_B; }
		public Division getDivisionBelow() { return SERIE_C2; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "Serie C1"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{ 
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.ITALY, 800);
			temp.put(Nationality.BRAZIL, 10);
			temp.put(Nationality.CROATIA, 8);
			temp.put(Nationality.URUGUAY, 6);
			temp.put(Nationality.GHANA, 5);
			temp.put(Nationality.ROMANIA, 3);
			temp.put(Nationality.SENEGAL, 3);
			temp.put(Nationality.ALBANIA, 3);
			temp.put(Nationality.ARGENTINA, 3);
			temp.put(Nationality.BOSNIA, 2);
			temp.put(Nationality.NIGERIA, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the Italian chain. It keeps 4 play-off places while relegating no one.
	 */
	SERIE_C2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "SC2"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 4; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return SERIE_C1; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "Serie C2"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{ 
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// Only four foreign nationalities are listed here, against ITALY's 1000, before the
			// fill loop adds 1 for each of the rest.
			temp.put(Nationality.ITALY, 1000);
			temp.put(Nationality.GHANA, 5);
			temp.put(Nationality.SENEGAL, 3);
			temp.put(Nationality.ALBANIA, 3);
			temp.put(Nationality.NIGERIA, 2);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Top of the Dutch chain. Its getDivisionBelow returns EERSTE_DIVISIE, so walking down from
	 * here reaches TOPKLASSE_1 and TOPKLASSE_2, not TWEEDE_DIVISIE.
	 */
	EREDIVISIE
	{
		public boolean isTopDivision() { return true; }
		public String getAbbreviation(Nation k) { return (k == Nation.NETHERLANDS ? "ERE" : "NED"); }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 0; }
		public int getRelegationNum() { return 3; }
		// Rated 80 from the NETHERLANDS and 81 from elsewhere, the smallest home-to-foreign gap
		// among the top divisions.
		public int getReputation(Nation k) { return (k == Nation.NETHERLANDS ? 80 : 81); }
		public Division getDivisionAbove() { return null; }
		public Division getDivisionBelow() { return EERSTE_DIVISIE; }
		public int getAbilityLimit() { return 100; }
		public int getMaxTransferOffer() { return 100000000; }
		public int getAgentFeeValue() { return 50000; }
		public String toString() { return "Eredivisie"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 400);
			temp.put(Nationality.BELGIUM, 25);
			temp.put(Nationality.SWEDEN, 14);
			temp.put(Nationality.DENMARK, 12);
			temp.put(Nationality.GERMANY, 8);
			temp.put(Nationality.POLAND, 7);
			temp.put(Nationality.MOROCCO, 6);
			temp.put(Nationality.TURKEY, 6);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Second Dutch tier, leading down to TOPKLASSE_1. It relegates just 1 and lists 6 play-off
	 * places.
	 */
	EERSTE_DIVISIE
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "JUP"; }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 6; }
		public int getAutomaticPromotionNum() { return 2; }
		public int getRelegationNum() { return 1; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return EREDIVISIE; }
		public Division getDivisionBelow() { return TOPKLASSE_1; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		// This display name is shared with EERSTE_DIVISIE_NEW. The static lookup map keeps only
		// the later constant for this key, so divisionFromString can never return this one.
		public String toString() { return "Eerste Divisie"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 500);
			temp.put(Nationality.BELGIUM, 45);
			temp.put(Nationality.BRAZIL, 4);
			temp.put(Nationality.GERMANY, 3);
			temp.put(Nationality.POLAND, 3);
			temp.put(Nationality.MOROCCO, 3);
			temp.put(Nationality.TURKEY, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Returns the same values as EERSTE_DIVISIE in every method except getDivisionBelow, which
	 * leads to TWEEDE_DIVISIE. Both point up to EREDIVISIE, while EREDIVISIE points down only to
	 * EERSTE_DIVISIE.
	 */
	EERSTE_DIVISIE_NEW
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "JUP"; }
		public int getNumGames() { return 38; }
		public int getPlayOffNum() { return 6; }
		public int getAutomaticPromotionNum() { return 2; }
		public int getRelegationNum() { return 1; }
		public int getReputation(Nation k) { return 60; }
		public Division getDivisionAbove() { return EREDIVISIE; }
		public Division getDivisionBelow() { return TWEEDE_DIVISIE; }
		public int getAbilityLimit() { return 80; }
		public int getMaxTransferOffer() { return 5000000; }
		public int getAgentFeeValue() { return 10000; }
		// Because this constant is declared after EERSTE_DIVISIE, it is the one that
		// divisionFromString("Eerste Divisie") returns.
		public String toString() { return "Eerste Divisie"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 500);
			temp.put(Nationality.BELGIUM, 45);
			temp.put(Nationality.BRAZIL, 4);
			temp.put(Nationality.GERMANY, 3);
			temp.put(Nationality.POLAND, 3);
			temp.put(Nationality.MOROCCO, 3);
			temp.put(Nationality.TURKEY, 3);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third tier below EERSTE_DIVISIE: 30 games and a single automatic promotion place.
	 */
	TOPKLASSE_1
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "TK1"; }
		public int getNumGames() { return 30; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 1; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 40; }
		public Division getDivisionAbove() { return EERSTE_DIVISIE; }
		public Division getDivisionBelow() { return TOPKLASSE_2; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "Topklasse 1"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			// TOPKLASSE_1 lists only NETHERLANDS and BELGIUM, so every other nationality comes in
			// at weight 1 from the fill loop.
			temp.put(Nationality.NETHERLANDS, 800);
			temp.put(Nationality.BELGIUM, 30);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the Topklasse branch, with the shortest season in the enum at 28 games.
	 */
	TOPKLASSE_2
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "TK2"; }
		public int getNumGames() { return 28; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return TOPKLASSE_1; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "Topklasse 2"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 1000);
			temp.put(Nationality.BELGIUM, 30);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Third tier of the branch below EERSTE_DIVISIE_NEW. Its promotion and relegation counts match
	 * TOPKLASSE_1, but it plays 34 games instead of 30.
	 */
	TWEEDE_DIVISIE
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "TWE"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 1; }
		public int getRelegationNum() { return 3; }
		public int getReputation(Nation k) { return 40; }
		// Points up to EERSTE_DIVISIE_NEW, the only division that points down to this one.
		public Division getDivisionAbove() { return EERSTE_DIVISIE_NEW; }
		public Division getDivisionBelow() { return DERDE_DIVISIE; }
		public int getAbilityLimit() { return 60; }
		public int getMaxTransferOffer() { return 1000000; }
		public int getAgentFeeValue() { return 2000; }
		public String toString() { return "Tweede Divisie"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 800);
			temp.put(Nationality.BELGIUM, 30);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},
	
	/**
	 * Bottom of the Tweede branch. It promotes 3 automatically into TWEEDE_DIVISIE, which
	 * relegates 3 back into it.
	 */
	DERDE_DIVISIE
	{
		public boolean isTopDivision() { return false; }
		public String getAbbreviation(Nation k) { return "DER"; }
		public int getNumGames() { return 34; }
		public int getPlayOffNum() { return 0; }
		public int getAutomaticPromotionNum() { return 3; }
		public int getRelegationNum() { return 0; }
		public int getReputation(Nation k) { return 20; }
		public Division getDivisionAbove() { return TWEEDE_DIVISIE; }
		public Division getDivisionBelow() { return null; }
		public int getAbilityLimit() { return 40; }
		public int getMaxTransferOffer() { return 400000; }
		public int getAgentFeeValue() { return 1000; }
		public String toString() { return "Derde Divisie"; }

		public Map<Nationality, Integer> getNationalityDistribution()
		{
			Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
			
			temp.put(Nationality.NETHERLANDS, 1000);
			temp.put(Nationality.BELGIUM, 30);
			
			for (Nationality n : Nationality.values())
			{
				if (temp.get(n) == null)
				{
					temp.put(n, 1);
				}
			}
			
			return temp;
		}
	},

	/**
	 * Fallback returned by divisionFromString for any name with no match. It has no neighbours,
	 * plays no games and has no promotion or relegation places. Its reputation, transfer and
	 * agent-fee values match the bottom tiers, but its ability limit of 100 matches the top tiers.
	 */
	UNKNOWN
	{
	public boolean isTopDivision() { return false; }
	public String getAbbreviation(Nation k) { return "";  }
	public int getNumGames() { return 0; }
	public int getPlayOffNum() { return 0; }
	public int getAutomaticPromotionNum() { return 0; }
	public int getRelegationNum() { return 0; }
	public int getReputation(Nation k) { return 20; }
	public Division getDivisionAbove() { return null; }
	public Division getDivisionBelow() { return null; }
	public int getAbilityLimit() { return 100; }
	public int getMaxTransferOffer() { return 400000; }
	public int getAgentFeeValue() { return 1000; }
	public String toString() { return ""; }

	// Unlike every other constant, this table has no fill loop and holds a single entry, ENGLAND
	// with weight 1. A draw for an unknown division name therefore has no other nationality to
	// choose from.
	public Map<Nationality, Integer> getNationalityDistribution()
	{
		Map<Nationality, Integer> temp = new HashMap<Nationality, Integer>();
		
		temp.put(Nationality.ENGLAND, 1);
		
		return temp;
	}
	};
	
	/**
	 * Maps each constant's display name, as returned by toString, to that constant. It is a static
	 * field declared after the constants, so it is created only after every constant exists, and
	 * the static block below fills it.
	 */
	static Map<String, Division> divisionToName = new HashMap<String, Division>();
	
	/**
	 * Runs once when the enum class initialises and walks values() in declaration order. Constants
	 * added later are picked up automatically, provided their toString is distinct.
	 */
	static
	{
		for (Division d : Division.values())
		{
			// HashMap.put replaces any earlier value for the same key, so when two constants share
			// a display name, the one declared later wins. Here EERSTE_DIVISIE_NEW replaces
			// EERSTE_DIVISIE under "Eerste Divisie".
			divisionToName.put(d.toString(), d);
		}
	}
	
	/**
	 * Contract every constant implements. The methods that take a Nation use it only for the
	 * home-or-foreign distinction in the top divisions and in the divisions whose abbreviation
	 * depends on k.
	 */
	public abstract boolean isTopDivision();
	public abstract String getAbbreviation(Nation k);
	public abstract int getNumGames();
	public abstract int getPlayOffNum();
	public abstract int getAutomaticPromotionNum();
	public abstract int getRelegationNum();
	public abstract int getReputation(Nation k);
	/**
	 * getDivisionAbove and getDivisionBelow return null at the ends of a chain and for UNKNOWN, so
	 * callers walking a pyramid must stop on null.
	 */
	public abstract Division getDivisionAbove();
	public abstract Division getDivisionBelow();
	public abstract int getAbilityLimit();
	public abstract int getMaxTransferOffer();
	public abstract int getAgentFeeValue();
	/**
	 * Returns weights keyed by Nationality, a separate type from the Nation used by
	 * getAbbreviation and getReputation.
	 */
	public abstract Map<Nationality, Integer> getNationalityDistribution();
	
	/**
	 * Exact, case-sensitive match on the display name. Names that don't match, including null
	 * (HashMap.get accepts a null key and returns null here), give UNKNOWN instead of null, so
	 * callers never need a null check.
	 */
	public static Division divisionFromString(String name)
	{
		Division temp = divisionToName.get(name);
		
		return temp == null ? UNKNOWN : temp;
	}
	
	/**
	 * Resolves the name with divisionFromString, builds that division's weight table and loads it
	 * into a new RandomCollection, then returns one draw. Each call rebuilds both the map and the
	 * collection.
	 */
	public static Nationality getRandomNationalityForDivisionString(String name)
	{
		Map<Nationality, Integer> temp = divisionFromString(name).getNationalityDistribution();
		
		RandomCollection<Nationality> rand = new RandomCollection<Nationality>();
		
		// Each weight is passed as the first argument to add and its nationality as the second.
		// HashMap iteration order is unspecified, so the order in which entries reach the
		// collection is not fixed.
		for (Nationality k : temp.keySet())
		{
			rand.add(temp.get(k), k);
		}
		
		// Draws from a collection that holds every nationality in the table. An unknown name
		// yields the one-entry UNKNOWN table described above.
		return rand.next();
	}
}
