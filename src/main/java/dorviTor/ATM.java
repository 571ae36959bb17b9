package dorviTor;

import java.util.ArrayList;

/**
 * The ATM this client runs. All state is static, like Customer, so there is one ATM per JVM.
 */
public class ATM{

	private static String atmID;
	private static String atmLocation;
	private static int numOf10Notes;
	private static int numOf50Notes;

	public static void setAtmID(String AtmID){
		atmID = AtmID;
	}

	public static String getAtmID(){
		return atmID;
	}

	public static void setATMLocation(String location){
		atmLocation = location;
	}

	public static String getATMLocation(){
		return atmLocation;
	}

	public static void setNumOf10Notes(int notes){
		numOf10Notes = notes;
	}

	public static int getNumOf10Notes(){
		return numOf10Notes;
	}

	public static void setNumOf50Notes(int notes){
		numOf50Notes = notes;
	}

	public static int getNumOf50Notes(){
		return numOf50Notes;
	}

	// Sets both note counts from the top-up reply
	public static void updateCashInventory(String tens, String fifties){
		// Replaces the counts rather than adding; non-integer text throws NumberFormatException.
		numOf10Notes = Integer.parseInt(tens);
		numOf50Notes = Integer.parseInt(fifties);
	}

	/**
	 * The notes that pay the amount, 50s first as far as the vault holds them and the rest in
	 * 10s: [number of 10s, number of 50s], or null when the vault can't make the amount.
	 */
	public static int[] notesFor(int amount){
		// E.g. 180 with 2 fifties in the vault: 2 fifties, rest 80 as 8 tens. With 10 fifties: 3
		// fifties, 3 tens.
		int fifties = Math.min(amount / 50, numOf50Notes);
		int rest = amount - fifties * 50;
		// Since 50 is five 10s, using fewer 50s only needs more 10s, so null means no mix pays the
		// amount. Amounts not a multiple of 10, like 85, are always null.
		if (rest % 10 != 0 || rest / 10 > numOf10Notes){
			return null;
		}
		return new int[] {rest / 10, fifties};
	}

	/**
	 * Dispenses the amount as notesFor works it out and takes those notes out of the vault.
	 * Returns [number of 10s, number of 50s].
	 */
	public static ArrayList<String> checkVaultBalance(String amount){
		// The amount must be one notesFor accepts; a null result throws NullPointerException here.
		int[] notes = notesFor(Integer.parseInt(amount));
		numOf10Notes -= notes[0];
		numOf50Notes -= notes[1];

		ArrayList<String> dispensed = new ArrayList<String>();
		dispensed.add(String.valueOf(notes[0]));
		dispensed.add(String.valueOf(notes[1]));
		return dispensed;
	}
}
