/*
 * Enemy with 20 health, 4 points, 4 damage and speed 1.5; it does not shoot back.
 */
package calnerio.de.surrival;

public class Enemy2 extends Enemy{

	public Enemy2(Board board, int x, int y) {
		super("img/enemy2.gif", x, y, board);
		this.point = 4;
		this.maxHealth = 20;
		this.health = this.maxHealth;
		this.dmg = 4;
		this.speed = 1.5;
		this.imgFile = "img/enemy2.gif";
		shotBack = false;
	}
}
