/*
 * Manages the enemy list and their bullets: spawning at the field edges, steering every enemy
 * toward the player each step, removing strays, and resolving hits from player bullets and from
 * body contact. A kill in either collision path lowers the level's remaining monster count,
 * advances the level when that count reaches zero, and adds score, doubled on "Schwer"; the bullet
 * path may also drop an item. Enemy bullets live in the bullets field, separate from the player's
 * weapon bullets.
 */
package calnerio.de.surrival;

import java.awt.Graphics2D;
import java.util.ArrayList;

public class Enemys {
	ArrayList<Enemy> enemylist = new ArrayList<Enemy>();
	Bullets bullets;
	Board board;
	
	Enemys(Board board){
		this.board = board;
		bullets = new Bullets(board);
		}
	
	
	//add enemy on sides of field
	void createEnemy(int type) {
		// Side is 0 to 3 with equal chance; positions along an edge use random*1000 modulo the
		// board size, so x runs 0 to 999 on the 1024-wide board and y values of 700 and above wrap
		// to the top.
		int side = (int)((Math.random() * 1000) % 4);
		int y = 0, x = 0;
		switch(side) {
		case 0: //up
			x = (int)((Math.random() * 1000) % board.length);
			// Offsets of -50 and height + 50 sit exactly on the strict margin in removeEnemys, so
			// new enemies are not removed at once.
			y = -50;
			break;
		case 1: //down
			x = (int)((Math.random() * 1000) % board.length);
			y = board.height + 50;
			break;
		case 2: //left
			x = -50;
			y = (int)((Math.random() * 1000) % board.height);
			break;
		case 3: //right
			x = board.length + 10;
			y = (int)((Math.random() * 1000) % board.height);
			break;
		}
		if(type == 1) {
			enemylist.add(new Enemy1(board, x, y));
		}else if(type == 2) {
			enemylist.add(new Enemy2(board, x, y));
		}else if(type == 3) {
			enemylist.add(new Enemy3(board, x, y));
		}else if(type == 4) {
			enemylist.add(new Enemy4(board, x, y));
		}else if(type == 5) { //random choice between Enemy4 and Enemy3
			// Even digits 0, 2, 4, 6 and 8 give Enemy4 and odd digits give Enemy3, an equal split.
			if((int)(Math.random()*10) % 2 == 0){
				enemylist.add(new Enemy4(board, x, y));
			}else {
				enemylist.add(new Enemy3(board, x, y));
			}
		}
	}
	
	void moveEnemys(int x, int y) {
		for(Enemy e : enemylist) {
			//compute angle from enemy to player:
			double a = e.x - x;
			double b = e.y - y;
			//(a * a + b * b = c * c)
			//get hypotenuse and compute to radians
			float d1 = ((float)b / Math.abs((float)Math.sqrt(Math.pow(a,2) + Math.pow(b,2))));
			if(a >= 0 && b < 0) {//first quarter
				e.degrees = 360 - Math.toDegrees(Math.acos(d1));
			}
			if(a < 0 && b < 0) {//second quarter
				e.degrees = 360 + Math.toDegrees(Math.acos(d1));
			}
			if(a >= 0 && b >= 0) {//third quarter
				e.degrees = 360 - Math.toDegrees(Math.acos(d1));
			}
			if(a < 0 && b >= 0) {//fourth quarter
				e.degrees = 360 + Math.toDegrees(Math.acos(d1));
			}
			e.move();
			//shot back on player
			if (e.shotBack && (int)(Math.random() * 1000) % 400 == 0) {
				e.shot(bullets, e);
			}
		}
	}
	
	void removeEnemys(int bRight, int bBot) {
		for(int i = 0; i < enemylist.size(); i++) {
			
			// Enemies may be up to 50 px beyond any edge before removal; the i-- keeps the next
			// element from being skipped.
			if(enemylist.get(i).x < -50 || enemylist.get(i).x > bRight + 50 || enemylist.get(i).y < -50 || enemylist.get(i).y > bBot + 50) {
				enemylist.remove(enemylist.get(i));
				i--;
			}
		}
	}
	
	//returns true if the player bullet hits an enemy
	boolean hitByShot(Bullet b, Player pl, Items items, Level l, Menu m) {
		for(int i = 0; i < enemylist.size(); i++) {
			//check if rectangles collide
			if(!(b.x > enemylist.get(i).x + enemylist.get(i).img.getWidth(board)) && !(b.x + b.img.getWidth(board) < enemylist.get(i).x) && !(b.y + b.img.getHeight(board) < enemylist.get(i).y) && !(b.y > enemylist.get(i).y + enemylist.get(i).img.getHeight(board))) {
				enemylist.get(i).health = enemylist.get(i).health - b.dmg;
				b.doAfterHit(pl.weapons.bullets, b);
				if(enemylist.get(i).health <= 0) {
					board.level.anzahlMonster--;
					if(board.level.anzahlMonster == 0) {
						board.level.nextLevel(m);
					}
					if(m.difficult.equals("Schwer")) {
						pl.score += enemylist.get(i).point *2;
					}else {
						pl.score += enemylist.get(i).point;
					}
					// random*1000 % 5, truncated, is 0 for one fifth of the range, so about one
					// kill in five drops an item at the enemy before it is removed.
					if((int)(Math.random() * 1000 % 5) == 0) {
						items.addItem(enemylist.get(i));
					}
					// No i-- is needed here because the method returns right after.
					enemylist.remove(enemylist.get(i));
				}
				return true;
			}
		}
		return false;
	}
	
	//multiple hits possible when enemy reaches player
	void hitByPlayer(Player pl, Menu m) {
		for(int i = 0; i < enemylist.size(); i++) {
			//check if rectangles collide
			if(!(pl.x > enemylist.get(i).x + enemylist.get(i).img.getWidth(board)) && !(pl.x + pl.img.getWidth(board) < enemylist.get(i).x) && !(pl.y + pl.img.getHeight(board) < enemylist.get(i).y) && !(pl.y > enemylist.get(i).y + enemylist.get(i).img.getHeight(board))) {
				// The enemy is pushed away by one reversed step before damage is applied.
				enemylist.get(i).moveBack();
				if(pl.armor > 0) {
					// Damage is scaled by dmg / 100: with armor, an Enemy4 (dmg 10) costs 1.0
					// armor and 0.4 health; without armor it costs 1.0 health.
					pl.armor = pl.armor - ((enemylist.get(i).dmg / 100) * 10);
					pl.health = pl.health - ((enemylist.get(i).dmg / 100) * 4);
				}else {
					pl.health = pl.health - ((enemylist.get(i).dmg / 100) * 10);
				}
				//enemy health lowers if player touches monster (has a chance of 10%)
				if((int)(Math.random() * 10) % 10 == 0) {
					enemylist.get(i).health--;
				}
				if(enemylist.get(i).health <= 0) {
					board.level.anzahlMonster--;
					if(board.level.anzahlMonster == 0) {
						board.level.nextLevel(m);
					}
					if(m.difficult.equals("Schwer")) {
						pl.score += enemylist.get(i).point *2;
					}else {
						pl.score += enemylist.get(i).point;
					}
					enemylist.remove(enemylist.get(i));
					// i-- here, unlike hitByShot, because the loop goes on to check the remaining
					// enemies.
					i--;
				}
			}
		}
	}	

	void paintAnzEnemy(Graphics2D g) {
		g.drawString("Anzahl Gegner: "  + (enemylist.size()), 50, 155);
	}
}
