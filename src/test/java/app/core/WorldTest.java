/*
 * Drives the game rules end to end. Each test appends level records to the shared MAP text and
 * builds the world with GameWorld.load. It then advances the world with GameWorld.step, or calls
 * one actor method directly, and checks actor fields, the message line and the requests left in
 * the Manager's pending list. The rules read static state (Random2.rng, Input, GameConfig and the
 * pending list), so setUp must run before each load to give every test the same seeded random
 * stream, no held keys and an empty request list. World.actors holds the actors in load order,
 * with index 0 ahead of the actors that the appended records create.
 */
package app.core;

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

/** The game's rules, through the world that GameWorld.load builds from a level text. */
public class WorldTest {
    /**
     * The map is 10 tiles wide and 8 high at 24 pixels a tile, so 240 by 192 pixels, walled on its
     * border with one inner wall tile at column 4, row 3. A tile's centre is column * 24 + 12. The
     * player starts at 100 hp, the base that the hp checks below subtract from. Template 1 spawns
     * a MeleeMonster and template 2 a RangedMonster. The text closing each template is what its
     * monster announces when a task times out or when it is killed while holding one.
     */
    public static final String MAP = "tile 24\nmode 0\neffects 4\n"
            + "map 1111111111\nmap 1000000001\nmap 1000000001\nmap 1000100001\nmap 1000000001\n"
            + "map 1000000001\nmap 1000000001\nmap 1111111111\n"
            + "player 2 2 100\n"
            + "template 1 0 2 10 60 48 20 1 8000 1 10 turns back.\n"
            + "template 2 1 2 20 40 0 20 0 6000 0 11 gives up.\n";

    @Before
    public void setUp() {
        // A fixed seed makes the draws from Random2 repeat from run to run, which keeps the tick
        // counts asserted below exact.
        Random2.rng = new Random(7);
        Input.keys = 0;
        Input.firePressed = false;
        // Manager is one shared instance, so requests queued by an earlier test would otherwise
        // leak into the contains checks below.
        Manager.getInstance().pending.removeAllElements();
    }

    /**
     * Every level starts from MAP, so the records passed in only add monsters, creatures, carriers
     * and items; the text goes in as UTF-8 bytes because load reads a stream.
     */
    static void load(String records) throws Exception {
        GameWorld.load(new ByteArrayInputStream((MAP + records).getBytes("UTF-8")));
    }

    /**
     * One GameWorld.step is one game tick; every tick count in these tests is a count of these
     * calls.
     */
    static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            GameWorld.step();
        }
    }

    /**
     * Index 0 comes before the records' actors, which follow from 1 in record order.
     */
    static Actor actor(int index) {
        return (Actor) World.actors.get(index);
    }

    @Test
    public void spawnsAMonsterOfTheTemplateKindAndNoneForAnUnknownTemplate() throws Exception {
        // Template 9 has no record, so the third monster line spawns nothing and the list holds
        // index 0 plus two monsters. Monster 1 at column 5 gets homeX 5 * 24 + 12 = 132, its
        // tile's centre.
        load("monster 1 1 5 5\nmonster 2 2 6 5\nmonster 3 9 7 5\n");
        assertEquals(3, World.actors.size());
        assertEquals(MeleeMonster.class, actor(1).getClass());
        assertEquals(RangedMonster.class, actor(2).getClass());
        assertEquals(10, actor(1).hp);
        // 40 matches the fifth number of template 2's record.
        assertEquals(40, ((Monster) actor(2)).wanderTicks);
        assertEquals(5 * 24 + 12, actor(1).homeX);
    }

    @Test
    public void monstersSyncWanderLeaveTrailsAndCarryTheirAura() throws Exception {
        // Monster 1 uses template 1 and monster 2 template 2. 300 ticks give both of them time to
        // leave home, and give the ranged one time to fill its projectiles at least once.
        load("monster 1 1 6 5\nmonster 2 2 7 6\n");
        Monster melee = (Monster) actor(1);
        Monster ranged = (Monster) actor(2);
        boolean trail = false;
        boolean meleeMoved = false;
        boolean rangedMoved = false;
        for (int i = 0; i < 300; i++) {
            GameWorld.step();
            trail |= ranged.projectiles.size() > 0;
            meleeMoved |= melee.x != melee.homeX;
            rangedMoved |= ranged.x != ranged.homeX;
        }
        assertTrue(trail && meleeMoved && rangedMoved);
        // Each monster queues a sync request named after its record id, 1 and 2.
        assertTrue(Manager.getInstance().pending.contains("/sync/1"));
        assertTrue(Manager.getInstance().pending.contains("/sync/2"));
        // Only the template-1 monster carries an aura link.
        assertEquals(1, melee.effectLinks.size());
        assertEquals(0, ranged.effectLinks.size());
    }

    @Test
    public void aMonsterTooFarFromHomeWalksBackOnScreenAndSnapsHomeOffScreen() throws Exception {
        load("monster 1 1 6 5\n");
        Monster monster = (Monster) actor(1);
        // At 80 pixels west of home, more than three tiles, wander sets targetX to home, builds a
        // path and switches to state 1 to walk it.
        monster.x = monster.homeX - 80;
        monster.wander();
        assertEquals(monster.homeX, monster.targetX);
        assertNotNull(monster.path);
        assertEquals(1, monster.state);
        // A view at x 5000 lies far beyond the 240-pixel map, so the monster is off screen and
        // wander puts it straight back on its home point.
        Input.viewX = 5000;
        monster.wander();
        assertEquals(monster.homeX, monster.x);
        assertEquals(monster.homeY, monster.y);
    }

    @Test
    public void aSpawnTaskWalksToThePlayerAndFiresItsEvent() throws Exception {
        // The text after the position becomes the spawn task's event. Monster 3 starts at column 6
        // on the player's row 2, four tiles (96 pixels) away, and statusMark 1 shows that it holds
        // the task.
        load("monster 3 1 6 2 Hand over your gold!\n");
        Monster monster = (Monster) actor(1);
        assertEquals(1, monster.statusMark);
        // Within 60 ticks it reaches the player and fires the event. The message takes the form
        // 'Monster <id>: <text>', the player drops from 100 to 90 hp and the task is cleared.
        ticks(60);
        assertEquals("Monster 3: Hand over your gold!", GameWorld.message);
        assertEquals(90, GameWorld.player.hp);
        assertNull(monster.currentTask);
        // Reloading rebuilds the world. Template 5 gets its own record here, and its monster at
        // column 6, row 6 needs up to 300 ticks to reach the player and deliver 'Come here!'.
        load("template 5 1 1 20 40 48 20 0 20000 0 0 stays put.\nmonster 3 5 6 6 Come here!\n");
        ticks(300);
        assertEquals("Monster 3: Come here!", GameWorld.message);
    }

    @Test
    public void aTaskThatTimesOutFiresTheDefaultEvent() throws Exception {
        // Template 5 is redefined with 500 where template 1 has 8000. The monster at column 8, row
        // 6 cannot reach the player before its task times out within 12 ticks, so the template's
        // closing text is announced and the task cleared.
        load("template 5 0 2 10 60 48 20 1 500 0 10 turns back.\nmonster 3 5 8 6 Hand over your gold!\n");
        ticks(12);
        assertEquals("Monster 3: turns back.", GameWorld.message);
        assertNull(actor(1).currentTask);
    }

    @Test
    public void theFireKeyKillsAMonsterThatDriftsVanishesAndRespawnsAfterItsSeconds() throws Exception {
        // Monster 1 sits one tile east of the player, close enough for the fire key to kill it on
        // the first tick. It enters state 4 with a positive knockX that pushes it east, away from
        // the player.
        load("monster 1 1 3 2\n");
        Monster monster = (Monster) actor(1);
        Input.firePressed = true;
        ticks(1);
        assertEquals(4, monster.state);
        assertTrue(monster.knockX > 0);
        int x = monster.x;
        // Over the next 10 ticks it keeps drifting east and vanishes, leaving an effect of type 92
        // first in GameWorld.effects.
        ticks(10);
        assertTrue(monster.x > x);
        assertTrue(monster.vanished);
        assertEquals(92, ((Projectile) GameWorld.effects.get(0)).type);
        // It stays in state 4 through 49 ticks counted from the kill tick, and on tick 50 it
        // returns to state 0 with its full 10 hp.
        ticks(38);
        assertEquals(4, monster.state);
        ticks(1);
        assertEquals(0, monster.state);
        assertEquals(10, monster.hp);
    }

    @Test
    public void aKilledMonsterWithoutRespawnIsRemovedAndItsHeldTaskAnsweredWithTheDefault() throws Exception {
        // Template 6 is template 2 with one field set to 0, and its monster holds the spawn task.
        // One tick runs first so that the task is in place before the fire key kills the monster.
        // The held task is answered with the closing text, which also costs the player 10 hp.
        // Within 10 more ticks the monster is gone and only index 0 remains.
        load("template 6 1 2 20 40 0 0 0 6000 0 11 gives up.\nmonster 2 6 3 2 Hand over your gold!\n");
        ticks(1);
        Input.firePressed = true;
        ticks(1);
        assertEquals("Monster 2: gives up.", GameWorld.message);
        assertEquals(90, GameWorld.player.hp);
        ticks(10);
        assertEquals(1, World.actors.size());
    }

    @Test
    public void theKnockbackShrinksToTwentyAndAMonsterAtZeroHpDiesAfterItsGraceTicks() throws Exception {
        load("monster 1 1 5 5\nmonster 2 1 7 5\n");
        Monster monster = (Monster) actor(1);
        // At 15 pixels east of the player, level with it, onAttacked leaves a knockback of 20
        // along x and 0 along y.
        monster.x = GameWorld.player.x + 15;
        monster.y = GameWorld.player.y;
        monster.onAttacked(GameWorld.player);
        assertEquals(20, monster.knockX);
        assertEquals(0, monster.knockY);
        Monster other = (Monster) actor(2);
        // With hp already 0, the monster stays out of state 4 for 20 updates and enters it on the
        // 21st.
        other.hp = 0;
        for (int i = 0; i < 20; i++) {
            other.update();
        }
        assertTrue(other.state != 4);
        other.update();
        assertEquals(4, other.state);
    }

    @Test
    public void aMonsterTouchingThePlayerPushesItBackAndItsEventHurtsIt() throws Exception {
        // Monster 1 stands on the player's own tile, so a step right ends with the player west of
        // where it began, pushed back. Calling takeDamage(30) on the monster then leaves the
        // player at 70 of its 100 hp.
        load("monster 1 1 2 2\n");
        int x = GameWorld.player.x;
        Input.keys = Input.KEY_RIGHT;
        ticks(1);
        assertTrue(GameWorld.player.x < x);
        ((Monster) actor(1)).takeDamage(30);
        assertEquals(70, GameWorld.player.hp);
    }

    @Test
    public void aBlockedCreatureSidestepsAndOneInsideAWallIsPlacedOnAFreeTile() throws Exception {
        // Creature 11 at column 3, row 3 stands left of the inner wall at column 4. Moving from x
        // 95 by dx 2 would reach 97, inside that tile (x 96 to 119), so updateMovement drops dx
        // and sidesteps with dy -2, facing 1.
        load("creature 11 3 3 1 0 0 0\n");
        Creature creature = (Creature) actor(1);
        creature.x = 95;
        creature.dx = 2;
        creature.updateMovement(false);
        assertEquals(0, creature.dx);
        assertEquals(-2, creature.dy);
        assertEquals(1, creature.facing);
        // Placed at the centre of the wall tile itself, 108, 84, the creature is moved onto a free
        // tile (tile value 0) and its targetX follows it.
        creature.x = 4 * 24 + 12;
        creature.y = 3 * 24 + 12;
        creature.dy = 0;
        creature.updateMovement(false);
        assertEquals(0, Input.map.tileAt(creature.x, creature.y));
        assertEquals(creature.x, creature.targetX);
    }

    @Test
    public void inGameMode4ACreatureStopsBeforeAnotherCarrierAhead() throws Exception {
        // Two creatures stand one tile apart on row 5, and each is given a Carrier. In mode 4,
        // self moving east toward the other stops with dx 0 and state 0, while self moving west,
        // away from it, keeps dx -2.
        load("creature 11 2 5 1 0 0 0\ncreature 12 3 5 1 0 0 0\n");
        GameConfig.gameMode = 4;
        Creature self = (Creature) actor(1);
        Creature other = (Creature) actor(2);
        self.carrier = new Carrier(self.id, self.x, self.y, 0, (byte) 2);
        other.carrier = new Carrier(other.id, other.x, other.y, 0, (byte) 0);
        self.dx = 2;
        self.state = 1;
        self.updateMovement(false);
        assertEquals(0, self.dx);
        assertEquals(0, self.state);
        self.dx = -2;
        self.state = 1;
        self.updateMovement(false);
        assertEquals(-2, self.dx);
    }

    @Test
    public void aBoardingCreatureWalksToItsCarrierJumpsOnAndSailsAway() throws Exception {
        // Creature 12 in mode 1 boards the carrier that shares its id at column 7, starting one
        // tile (24 pixels) west of it. By tick 40 it is in phase 1 with the carrier taken and
        // linked. By tick 100 it has sailed off and left World.actors, so only index 0 remains.
        load("carrier 12 7 2 2 24\ncreature 12 3 2 1 1 0 0\n");
        Creature creature = (Creature) actor(1);
        Carrier carrier = (Carrier) World.carriers.get(0);
        assertEquals(1, creature.mode);
        assertEquals(carrier.x - 24, creature.startX);
        ticks(40);
        assertEquals(1, creature.phase);
        assertFalse(carrier.free);
        assertSame(carrier, creature.carrier);
        ticks(60);
        assertEquals(1, World.actors.size());
    }

    @Test
    public void aCarrierHeldTooLongIsDroppedExceptInGameMode4() throws Exception {
        // This creature record starts with a carrier, and pending only needs to be non-null. After
        // 121 updateState calls, checkTimeout keeps the carrier in mode 4. In mode 0 it drops the
        // carrier back at the end of World.carriers, sets width 7 and resets mode to 0.
        load("creature 11 3 3 1 2 6 3\n");
        Creature creature = (Creature) actor(1);
        assertNotNull(creature.carrier);
        creature.pending = this;
        for (int i = 0; i < 121; i++) {
            creature.updateState();
        }
        GameConfig.gameMode = 4;
        creature.checkTimeout();
        assertNotNull(creature.carrier);
        GameConfig.gameMode = 0;
        Carrier carrier = creature.carrier;
        creature.checkTimeout();
        assertNull(creature.carrier);
        assertSame(carrier, World.carriers.get(World.carriers.size() - 1));
        assertEquals(7, creature.width);
        assertEquals(0, creature.mode);
    }

    @Test
    public void anIdleCreatureSaysItsNextLineToANearbyActorAndHoldsTheLevelsItems() throws Exception {
        // The monster at column 2, row 4 is diagonally next to creature 11 at column 3, row 5. The
        // creature's lines are split at '|', and the item record makes 'Iron sword' the item this
        // creature holds.
        load("monster 1 2 4 5\ncreature 11 3 5 1 0 0 0 Nice weather today.|Mind the monsters.\n"
                + "creature 12 8 2 2 0 0 0\nitem 1 1 2 30 Iron sword\n");
        Creature creature = (Creature) actor(2);
        assertEquals("Iron sword", creature.getHoldItem().name);
        // Every 82 idle ticks bring the creature's next line. The first is announced in state 2,
        // with the monster as the task's target and the line as the plan's event text.
        ticks(82);
        assertEquals("Creature 11: Nice weather today.", GameWorld.message);
        assertEquals(2, creature.state);
        assertSame(actor(1), creature.currentTask.targetEntity);
        assertEquals(((Event) creature.plan.event).text, "Nice weather today.");
        ticks(82);
        assertEquals("Creature 11: Mind the monsters.", GameWorld.message);
        // Afterwards it wanders, and within 600 ticks its target becomes the home of creature 12,
        // at index 3.
        boolean wandered = false;
        for (int i = 0; i < 600 && !wandered; i++) {
            GameWorld.step();
            wandered = creature.targetX == actor(3).homeX && creature.targetY == actor(3).homeY;
        }
        assertTrue(wandered);
        // An empty level has no items, so a fresh Creature holds none.
        load("");
        assertNull(new Creature().getHoldItem());
    }
}
