/*
 * Weakest enemy: 10 health, 2 points, 1 damage, fastest at speed 2, never shoots.
 */
package calnerio.de.surrival;

public class Enemy1 extends Enemy{

	public Enemy1(Board board, int x, int y) {
		super("img/enemy1.gif", x, y, board);
		this.point = 2;
		this.maxHealth = 10;
		this.health = this.maxHealth;
		this.dmg = 1;
		this.speed = 2;
		this.imgFile = "img/enemy1.gif";
		shotBack = false;
	}
}
