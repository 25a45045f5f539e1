/*
 * Runs the level-text rules against this package's World. Each test builds a level with World.load
 * from MAP plus its own records, advances it with World.step or a direct method call, and checks
 * actor fields, World.overlay's text and the Manager's pending requests. setUp reseeds Random2 and
 * clears the keys and requests, since every load and step reads them as statics. Each time
 * Stage.sceneType is set to 4, the test sets it back to 0 afterwards.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

/** The game's rules, through the world that World.load builds from a level text. */
public class WorldTest {
	/**
	 * Also loaded by GameMidletTest to build its level.
	 */
	public static final String MAP = "tile 24\nmode 0\neffects 4\n"
		+ "map 1111111111\nmap 1000000001\nmap 1000000001\nmap 1000100001\nmap 1000000001\n"
		+ "map 1000000001\nmap 1000000001\nmap 1111111111\n"
		+ "player 2 2 100\n"
		+ "template 1 0 2 10 60 48 20 1 8000 1 10 turns back.\n"
		+ "template 2 1 2 20 40 0 20 0 6000 0 11 gives up.\n";

	@Before
	public void setUp() {
		Random2.rng = new Random(7);
		Input.keys = 0;
		Input.firePressed = false;
		Manager.getInstance().pending.removeAllElements();
	}

	/**
	 * Every level starts from MAP; the records only add actors and ships to it.
	 */
	static void load(String records) throws Exception {
		World.load(new ByteArrayInputStream((MAP + records).getBytes("UTF-8")));
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			World.step();
		}
	}

	/**
	 * Index 0 comes before the records' actors, which follow from 1 in record order.
	 */
	static Actor actor(int index) {
		return (Actor) World.actors.get(index);
	}

	@Test
	public void spawnsAMonsterOfTheTemplateVariantAndNoneForAnUnknownTemplate() throws Exception {
		// Template 9 is unknown, so only two monsters join index 0. Template 1 gives a
		// BasicMonster with 10 hp and faction 1, and column 5 gives homeX 5 * 24 + 12 = 132.
		load("monster 1 1 5 5\nmonster 2 2 6 5\nmonster 3 9 7 5\n");
		assertEquals(3, World.actors.size());
		assertEquals(BasicMonster.class, actor(1).getClass());
		assertEquals(SpecialMonster.class, actor(2).getClass());
		assertEquals(10, actor(1).hp);
		assertEquals(5 * 24 + 12, actor(1).homeX);
		assertEquals(1, actor(1).faction);
	}

	@Test
	public void monstersSyncWanderLeaveTrailsAndCarryTheirAura() throws Exception {
		load("monster 1 1 6 5\nmonster 2 2 7 6\n");
		// Only the template-2 monster is checked for trails. Each monster queues '/sync/<id>', and
		// only the template-1 monster carries an aura effect.
		Monster walker = (Monster) actor(2);
		boolean trail = false;
		for (int i = 0; i < 300; i++) {
			World.step();
			trail |= walker.trails.size() > 0;
		}
		assertTrue(trail);
		assertTrue(Manager.getInstance().pending.contains("/sync/1"));
		assertTrue(Manager.getInstance().pending.contains("/sync/2"));
		assertEquals(1, ((Monster) actor(1)).effects.size());
		assertEquals(0, walker.effects.size());
	}

	@Test
	public void aMonsterPastItsLeashWalksBackOnScreenAndJumpsHomeOffScreen() throws Exception {
		load("monster 1 1 6 5\n");
		Monster m = (Monster) actor(1);
		// At 80 pixels from home, moveHome on screen sets targetX to home, builds a path and
		// enters state 1. With the view at x 5000, far past the 240-pixel map, the second call
		// puts the monster straight on its home point.
		m.x = m.homeX - 80;
		m.moveHome();
		assertEquals(m.homeX, m.targetX);
		assertNotNull(m.path);
		assertEquals(1, m.state);
		Input.viewX = 5000;
		m.moveHome();
		assertEquals(m.homeX, m.x);
		assertEquals(m.homeY, m.y);
	}

	@Test
	public void aSpawnOrderWalksToThePlayerAndFiresItsEvent() throws Exception {
		// Monster 3 walks four tiles along the player's row within 60 ticks. It shows 'Monster 3:
		// Hand over your gold!' on the overlay, costs the player 10 hp and clears its order. The
		// template-5 monster reloaded at row 6 takes up to 300 ticks.
		load("monster 3 1 6 2 Hand over your gold!\n");
		Monster m = (Monster) actor(1);
		ticks(60);
		assertEquals("Monster 3: Hand over your gold!", World.overlay.text);
		assertEquals(90, World.player.hp);
		assertNull(m.order);
		load("template 5 1 1 20 40 48 20 0 20000 0 0 stays put.\nmonster 3 5 6 6 Come here!\n");
		ticks(300);
		assertEquals("Monster 3: Come here!", World.overlay.text);
	}

	@Test
	public void anOrderThatTimesOutFiresTheReplyEvent() throws Exception {
		// The order times out within 12 ticks, before the monster at column 8, row 6 reaches the
		// player, so the template's closing text is shown instead.
		load("template 5 0 2 10 60 48 20 1 500 0 10 turns back.\nmonster 3 5 8 6 Hand over your gold!\n");
		ticks(12);
		assertEquals("Monster 3: turns back.", World.overlay.text);
		assertNull(actor(1).order);
	}

	@Test
	public void theFireKeyKillsAMonsterThatDriftsFadesAndRespawns() throws Exception {
		// One tile east of the player, the monster dies to the fire key on the first tick with a
		// positive pushX. It drifts east for 10 ticks and ends its death with effect type 92 at
		// the front of World.effects. After 40 more ticks it is back in state 0 with 10 hp.
		load("monster 1 1 3 2\n");
		Monster m = (Monster) actor(1);
		Input.firePressed = true;
		ticks(1);
		assertEquals(4, m.state);
		assertTrue(m.pushX > 0);
		int x = m.x;
		ticks(10);
		assertTrue(m.x > x);
		assertTrue(m.deathDone);
		assertEquals(92, ((Effect) World.effects.get(0)).type);
		ticks(40);
		assertEquals(0, m.state);
		assertEquals(10, m.hp);
	}

	@Test
	public void aKilledMonsterWithoutRespawnIsRemoved() throws Exception {
		// A template-2 monster survives the first fire tick at 10 hp. Firing over 20 more ticks
		// removes it for good, leaving only index 0.
		load("monster 2 2 3 2\n");
		Input.firePressed = true;
		ticks(1);
		assertEquals(10, actor(1).hp);
		Input.firePressed = true;
		ticks(20);
		assertEquals(1, World.actors.size());
	}

	@Test
	public void theKnockbackShrinksToTwentyAndAMonsterAtZeroHpDiesAfterItsGraceCount() throws Exception {
		load("monster 1 1 5 5\nmonster 2 1 7 5\n");
		Monster m = (Monster) actor(1);
		// At 30 pixels east of the player, kill pushes the monster by 17 along x and 0 along y.
		m.x = World.player.x + 30;
		m.y = World.player.y;
		m.kill(World.player);
		assertEquals(17, m.pushX);
		assertEquals(0, m.pushY);
		Monster other = (Monster) actor(2);
		// At 0 hp the monster stays out of state 4 for 20 updates and enters it on the 21st.
		other.hp = 0;
		for (int i = 0; i < 20; i++) {
			other.update();
		}
		assertTrue(other.state != 4);
		other.update();
		assertEquals(4, other.state);
	}

	@Test
	public void aMonsterTouchingThePlayerTakesBackThePlayersStep() throws Exception {
		load("monster 1 1 3 2\n");
		// A monster 6 pixels east of the player cancels a step right, so x stays unchanged. With
		// two monsters on the player's own tile, a step right moves the player by its speed and
		// the next step left is cancelled, so it stays there.
		actor(1).x = World.player.x + 6;
		int x = World.player.x;
		Input.keys = Input.KEY_RIGHT;
		ticks(1);
		assertEquals(x, World.player.x);
		load("monster 1 1 2 2\nmonster 2 1 2 2\n");
		Input.keys = Input.KEY_RIGHT;
		ticks(1);
		assertEquals(x + World.player.speed, World.player.x);
		Input.keys = Input.KEY_LEFT;
		ticks(1);
		assertEquals(x + World.player.speed, World.player.x);
	}

	@Test
	public void aBlockedCreatureSideStepsAndOneInsideAWallIsPlacedOnAFreeTile() throws Exception {
		load("creature 11 3 3 1 0 0 0\n");
		Creature c = (Creature) actor(1);
		// From x 95, velX 2 would enter the wall tile at column 4 (x 96 to 119) on row 3. The
		// creature therefore stops along x and moves with velY -2, facing 1. Set inside that wall
		// at 108, 84, it is put on a free tile, and targetX follows it.
		c.x = 95;
		c.velX = 2;
		c.updateMovement(false);
		assertEquals(0, c.velX);
		assertEquals(-2, c.velY);
		assertEquals(1, c.facing);
		c.x = 4 * 24 + 12;
		c.y = 3 * 24 + 12;
		c.velY = 0;
		c.updateMovement(false);
		assertEquals(0, Input.tileMap.tileAt(c.x, c.y));
		assertEquals(c.x, c.targetX);
	}

	@Test
	public void inSceneType4ACreatureStopsBeforeAnotherShipAhead() throws Exception {
		// In scene type 4, with both creatures given ships, self moving east toward the other on
		// row 5 stops with velX 0 and state 0. Moving west, it keeps velX -2.
		load("creature 11 2 5 1 0 0 0\ncreature 12 3 5 1 0 0 0\n");
		Stage.sceneType = 4;
		Creature self = (Creature) actor(1);
		Creature other = (Creature) actor(2);
		self.ship = new Ship(self.actorId, self.x, self.y, 0, (byte) 2);
		other.ship = new Ship(other.actorId, other.x, other.y, 0, (byte) 0);
		self.velX = 2;
		self.state = 1;
		self.updateMovement(false);
		Stage.sceneType = 0;
		assertEquals(0, self.velX);
		assertEquals(0, self.state);
		self.velX = -2;
		Stage.sceneType = 4;
		self.updateMovement(false);
		Stage.sceneType = 0;
		assertEquals(-2, self.velX);
	}

	@Test
	public void aBoardingCreatureWalksToItsShipJumpsOnAndSailsAway() throws Exception {
		// The boarding creature's destX is one tile west of the ship. By tick 40 it is in
		// boardPhase 1 aboard the undocked ship, and by tick 100 it has left World.actors.
		load("carrier 12 7 2 2 24\ncreature 12 3 2 1 1 0 0\n");
		Creature c = (Creature) actor(1);
		Ship ship = (Ship) World.ships.get(0);
		assertEquals(1, c.boardMode);
		assertEquals(ship.x - 24, c.destX);
		ticks(40);
		assertEquals(1, c.boardPhase);
		assertFalse(ship.docked);
		assertSame(ship, c.ship);
		ticks(60);
		assertEquals(1, World.actors.size());
	}

	@Test
	public void aShipHeldTooLongIsDroppedOrEndsTheBoardingExceptInSceneType4() throws Exception {
		// A non-null route and 121 updateState calls bring the creature to its timeout. In scene
		// type 4, checkTimeout keeps the ship. In scene type 0 it returns the ship to the end of
		// World.ships and sets animFirst 7 and boardMode 0. The second creature, in boardMode 1
		// and holding a ship, is marked removed instead.
		load("creature 11 3 3 1 2 6 3\ncreature 12 5 5 1 0 0 0\n");
		Creature c = (Creature) actor(1);
		assertNotNull(c.ship);
		c.route = new Path(0, 0);
		for (int i = 0; i < 121; i++) {
			c.updateState();
		}
		Stage.sceneType = 4;
		c.checkTimeout();
		assertNotNull(c.ship);
		Stage.sceneType = 0;
		Ship ship = c.ship;
		c.checkTimeout();
		assertNull(c.ship);
		assertSame(ship, World.ships.get(World.ships.size() - 1));
		assertEquals(7, c.animFirst);
		assertEquals(0, c.boardMode);
		Creature other = (Creature) actor(2);
		other.boardMode = 1;
		other.ship = new Ship(other.actorId, other.x, other.y, 0, (byte) 0);
		other.route = c.route;
		for (int i = 0; i < 121; i++) {
			other.updateState();
		}
		other.checkTimeout();
		assertTrue(other.removed);
	}

	@Test
	public void anIdleCreatureSaysItsNextLineToANearbyActor() throws Exception {
		// Creature 11 at column 3, row 5 is diagonally next to the monster at column 2, row 4.
		// Every 82 ticks it says its next '|'-separated line on the overlay it shares with World.
		// Within 600 more ticks it targets creature 12's home.
		load("monster 1 2 4 5\ncreature 11 3 5 1 0 0 0 Nice weather today.|Mind the monsters.\n"
			+ "creature 12 8 2 2 0 0 0\n");
		Creature c = (Creature) actor(2);
		assertSame(World.overlay, c.getOverlay());
		ticks(82);
		assertEquals("Creature 11: Nice weather today.", World.overlay.text);
		assertEquals(2, c.state);
		assertNotNull(c.order);
		ticks(82);
		assertEquals("Creature 11: Mind the monsters.", World.overlay.text);
		boolean wandered = false;
		for (int i = 0; i < 600 && !wandered; i++) {
			World.step();
			wandered = c.targetX == actor(3).homeX && c.targetY == actor(3).homeY;
		}
		assertTrue(wandered);
	}
}
