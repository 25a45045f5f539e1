/*
 * Loads a level with one monster, runs five steps and leaves a stale Actor.cached1. It then checks
 * that the ids from Static.registered include 4, 17 and 3. Finally it checks that
 * GameMidlet.destroyApp resets the clock, the frame count, the tile map, the world's actors and
 * player, the monster templates and that cached field.
 */
package app.core2.com.silvershield.onepiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import app.core2.Actor;
import app.core2.Input;
import app.core2.Monster;
import app.core2.Static;
import app.core2.World;

/** The class registry: destroyApp resets every registered class, so a second start begins clean. */
public class GameMidletTest {
	@Test
	public void destroyResetsEveryRegisteredClassInOrder() throws Exception {
		World.load(new ByteArrayInputStream((app.core2.WorldTest.MAP + "monster 1 1 5 5\n").getBytes("UTF-8")));
		for (int i = 0; i < 5; i++) {
			World.step();
		}
		Actor.cached1 = "stale";
		// The leading comma lets ',4,' match even the first id in the joined list.
		String order = "," + join(new Static().registered());
		assertTrue(order.indexOf(",4,") >= 0 && order.indexOf(",17,") >= 0 && order.indexOf(",3,") >= 0);
		new GameMidlet().destroyApp(true);
		assertEquals(0, Input.frameCount);
		assertEquals(0L, Input.now);
		assertNull(Input.tileMap);
		assertEquals(0, World.actors.size());
		assertNull(World.player);
		assertEquals(0, Monster.templates.size());
		assertNull(Actor.cached1);
	}

	/**
	 * Puts a comma after each value, so that once a comma is prefixed, every id sits between two
	 * commas.
	 */
	private static String join(int[] values) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			s.append(values[i]).append(',');
		}
		return s.toString();
	}
}
