/*
 * Shooting enemy with 40 health, 6 points, 5 damage and speed 1.8, which fires BioBullets at the
 * player.
 */
package calnerio.de.surrival;

public class Enemy3 extends Enemy{

	public Enemy3(Board board, int x, int y) {
		super("img/enemy3.gif", x, y, board);
		this.point = 6;
		this.maxHealth = 40;
		this.health = this.maxHealth;
		this.dmg = 5;
		this.speed = 1.8;
		this.imgFile = "img/enemy3.gif";
		shotBack = true;
	}
	@Override
	void shot(Bullets bullets, Enemy enemy) {
		// The bullet starts at the enemy's corner with the enemy's heading, which moveEnemys
		// points at the player.
		bullets.bulletList.add(new BioBullet(enemy.x, enemy.y, enemy.degrees, 5, enemy.observer));
	}
}
