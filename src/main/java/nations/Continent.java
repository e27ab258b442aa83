/*
 * Lists seven continent groupings as plain constants with no attached data or behaviour.
 */
package nations;

public enum Continent {
	EUROPE,
	SOUTH_AMERICA,
	AFRICA,
	ARAB,
	ASIA,
	OCEANIA,
	NORTH_AMERICA
}
