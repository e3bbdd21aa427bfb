/*
 * Tracks the current level and, from levelstats, its enemy cap and spawn divisor for the chosen
 * difficulty.
 */
package calnerio.de.surrival;

public class Level {

	int level = 1;
	int anzahlMonster;
	int spawnTime;
	boolean isGameWon = false;
	
	/**
	 * Each row is one level: columns 0 and 1 hold the cap and spawnTime for Leicht, and columns 2
	 * and 3 hold them for any other difficulty.
	 */
	int [][] levelstats = {{5,50,15,40},{15,60,20,50},{10,5,20,5},{40,55,50,30},{50,45,80,25}};
	
		Level(String difficulty){
			if (difficulty.equals("Leicht")) {
				anzahlMonster = levelstats[level-1][0];
				spawnTime = levelstats[level-1][1];
			} else {
				anzahlMonster = levelstats[level-1][2];
				spawnTime = levelstats[level-1][3];
			}
		}

	void nextLevel(Menu m) {
		level++;
		// After level 5, 5 minus 6 is negative, so isGameWon is set and the last values stay.
		if (levelstats.length - level>=0) {
				if (m.difficult.equals("Leicht")) {
					anzahlMonster = levelstats[level-1][0];
					spawnTime = levelstats[level-1][1];
				} else {
					anzahlMonster = levelstats[level-1][2];
					spawnTime = levelstats[level-1][3];
				}
		}
		else{
			isGameWon = true;
		}
	}

}
