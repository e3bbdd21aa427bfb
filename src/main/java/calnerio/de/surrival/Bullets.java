/*
 * Holds the live bullets of one shooter, moves them all each step and drops those that leave the
 * field or run out of flight time.
 */
package calnerio.de.surrival;

import java.util.ArrayList;

public class Bullets {

	ArrayList<Bullet> bulletList = new ArrayList<Bullet>();
	Board board;
	Bullets(Board board){
		this.board = board;
	}
	
	//add shot to list (shot image already created)
	public void addShot(Bullet b) {
			bulletList.add(b);
	}

	
	void removeBullets(int bRight, int bBot) {
		for(int i = 0; i < bulletList.size(); i++) {
			// Bounds are 0 to bRight and 0 to bBot; the i-- after removal keeps the element that
			// slid into slot i from being skipped.
			if(bulletList.get(i).flightTime <= 0 || bulletList.get(i).x < 0 || bulletList.get(i).x > bRight || bulletList.get(i).y < 0 || bulletList.get(i).y > bBot) {
				bulletList.remove(bulletList.get(i));
				i--;
			}
		}
	}

	void moveBullets() {
		for(Bullet b : bulletList) {
			b.move();
		}
	}
	
}
