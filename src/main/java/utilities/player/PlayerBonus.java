/*
 * Holds one bonus: its name, abbreviation, relationship cost, minimum relationship required,
 * modifier and the characteristics it benefits. Only the modifier has a setter. The
 * characteristics list reference is stored as passed.
 */
package utilities.player;

import java.util.List;

public class PlayerBonus
{
	String Name;
	String NameAbrv;
	List<String> CharacteristicsBenefits;
	int Modifier;
	int MinRelationshipRequired;
	int RelationshipCost;

	/**
	 * Parameter order is cost, modifier, then minimum relationship, which differs from the field
	 * order.
	 */
	public PlayerBonus(String inName,String abrvName,int cost,int modifier,int relationshipMin,List<String> characteristics)
	{
		Name = inName;
		NameAbrv=abrvName;
		RelationshipCost=cost;
		Modifier = modifier;
		MinRelationshipRequired=relationshipMin;
		CharacteristicsBenefits = characteristics;
	}

	public List<String> getCharacteristicsBenefits() {return(CharacteristicsBenefits);}

	public int getMinRelationshipRequired() {return (MinRelationshipRequired);}

	public int getModifier() {return(Modifier);}

	public void setModifier(int modifier){Modifier=modifier;}

    public String getName(){return(Name);}

	public int getRelationshipCost() {return(RelationshipCost);}
}
