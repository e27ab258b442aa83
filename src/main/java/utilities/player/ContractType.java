/*
 * Maps contract kinds to and from negative integer codes: -1 loan, -2 renewal, -3 free agent. Any
 * other code becomes UNKOWN, which encodes back as 0.
 */
package utilities.player;

public enum ContractType
{
	LOAN,
	RENEWAL,
	FREE_AGENT,
	UNKOWN;

	public static ContractType getTypeForValue(int value)
	{
		ContractType type;
		if (value==-1)
		{
			type=LOAN;
		}

		else if (value==-2)
		{
			type=RENEWAL;
		}

		else if (value==-3)
		{
			type=FREE_AGENT;
		}

		else
		{
			type=UNKOWN;
		}

		return(type);
	}

	public static int getValueForType(ContractType type)
	{
		int value;

		switch (type)
		{
			case LOAN:
			{
				value = -1;
				break;
			}

			case RENEWAL:
			{
				value = -2;
				break;
			}

			case FREE_AGENT:
			{
				value = -3;
				break;
			}

			default:
			{
				value = 0;
				break;
			}
		}

		return(value);
	}



}
