/*
 * Slowest and toughest enemy: 50 health, 10 points, 10 damage, speed 1.0, no shooting.
 */
package calnerio.de.surrival;

public class Enemy4 extends Enemy{

	public Enemy4(Board board, int x, int y) {
		super("img/enemy4.gif", x, y, board);
		this.point = 10;
		this.maxHealth = 50;
		this.health = this.maxHealth;
		this.dmg = 10;
		this.speed = 1.0;
		this.imgFile = "img/enemy4.gif";
		shotBack = false;
	}
}
