/*
 * Keeps a numbered registry of game classes and two switches that act on a class chosen by its
 * number. regClass appends a boxed number to one static Vector that all instances share, and the
 * constructor passes that same Vector to the Stack superclass. cinitclones(i) calls the cinitclone
 * method of the class numbered i. clears(i) writes Java's default value (null, false, 0, 0L or
 * 0.0F) into a fixed list of that class's static fields. Both switches use the same numbering from
 * 0 to 89, so index 30 means BattleField in each, and any other number does nothing.
 */
package app.core2;

import app.core2.com.silvershield.onepiece.GameMidlet;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import lib.Stack;

/**
 * Because the class is final, cinitclones and clears cannot be overridden, so these two switches
 * hold the whole mapping from index to class. To add a class, take the next free index, 90, and
 * add a case for it in both switches with the same class. Reusing an index inside one switch will
 * not compile, because Java rejects duplicate case labels. Giving one index to different classes
 * in the two switches does compile, but then clears would reset a different class from the one
 * cinitclones runs.
 */
public final class Static extends Stack {
	/**
	 * There is one Vector for the whole program, created when Static is initialized and shared by
	 * every instance because the field is static. It holds boxed Integer indices in the order
	 * regClass added them. Vector's methods are synchronized, so concurrent regClass calls append
	 * without losing elements. The order of entries from different threads then depends on
	 * scheduling.
	 */
	private static Vector staticvector = new Vector();

	/**
	 * Every instance is built over the same static registry rather than a fresh list, so two
	 * Static objects created one after the other both hand the identical Vector object to the
	 * Stack constructor. Later regClass calls still add to that same Vector object.
	 */
	public Static() {
		super(staticvector);
	}

	/**
	 * Appends an index with no range check and no duplicate check. regClass(95) is stored even
	 * though neither switch has a case 95, so cinitclones(95) or clears(95) would then do nothing
	 * and raise no error. Calling regClass(3) twice leaves two separate entries for 3 in the
	 * Vector.
	 */
	public static void regClass(int i) {
		// Vector stores objects, so the int is wrapped in a new Integer on each call. Two entries
		// for the same number are therefore different objects: compare them with equals or
		// intValue, not with ==.
		staticvector.addElement(new Integer(i));
	}

	// Runs the static initializer copy of the class registered under the given index.
	public final void cinitclones(int classnum) {
		// Each case makes one call and then returns, so exactly one class's cinitclone runs per
		// call and no case falls through into the next. There is no default branch. An index below
		// 0 or above 89, such as -1 or 90, matches no case, and the method returns without calling
		// anything or throwing. An exception thrown by a called cinitclone passes straight out of
		// this method to the caller.
		switch (classnum) {
		case 0:
			// Index 0 is Loader here and also in clears, where case 0 resets Loader.cached; the
			// two switches must keep the same order of classes.
			Loader.cinitclone();
			return;
		case 1:
			Strings.cinitclone();
			return;
		case 2:
			Palette.cinitclone();
			return;
		case 3:
			Input.cinitclone();
			return;
		case 4:
			Monster.cinitclone();
			return;
		case 5:
			SoundBank.cinitclone();
			return;
		case 6:
			Scroller.cinitclone();
			return;
		case 7:
			Dialog.cinitclone();
			return;
		case 8:
			Cursor.cinitclone();
			return;
		case 9:
			ResourceCache.cinitclone();
			return;
		case 10:
			Timer.cinitclone();
			return;
		case 11:
			Tileset.cinitclone();
			return;
		case 12:
			Creature.cinitclone();
			return;
		case 13:
			Animation.cinitclone();
			return;
		case 14:
			Camera.cinitclone();
			return;
		case 15:
			Menu.cinitclone();
			return;
		case 16:
			FontData.cinitclone();
			return;
		case 17:
			World.cinitclone();
			return;
		case 18:
			Counter.cinitclone();
			return;
		case 19:
			Portrait.cinitclone();
			return;
		case 20:
			Effect.cinitclone();
			return;
		case 21:
			Script.cinitclone();
			return;
		case 22:
			Layer.cinitclone();
			return;
		case 23:
			Shaker.cinitclone();
			return;
		case 24:
			SpriteCache.cinitclone();
			return;
		case 25:
			TileMap.cinitclone();
			return;
		case 26:
			Npc.cinitclone();
			return;
		case 27:
			Battle.cinitclone();
			return;
		case 28:
			Skill.cinitclone();
			return;
		case 29:
			Party.cinitclone();
			return;
		case 30:
			// BattleField is index 30 in both switches; in clears it resets more fields than any
			// class except Strings.
			BattleField.cinitclone();
			return;
		case 31:
			Scene.cinitclone();
			return;
		case 32:
			Quest.cinitclone();
			return;
		case 33:
			Shop.cinitclone();
			return;
		case 34:
			Inventory.cinitclone();
			return;
		case 35:
			Weather.cinitclone();
			return;
		case 36:
			Widget.cinitclone();
			return;
		case 37:
			Minimap.cinitclone();
			return;
		case 38:
			Notice.cinitclone();
			return;
		case 39:
			Clock.cinitclone();
			return;
		case 40:
			Particle.cinitclone();
			return;
		case 41:
			Portal.cinitclone();
			return;
		case 42:
			Manager.cinitclone();
			return;
		case 43:
			Panel.cinitclone();
			return;
		case 44:
			Projectile.cinitclone();
			return;
		case 45:
			ImageCache.cinitclone();
			return;
		case 46:
			Emitter.cinitclone();
			return;
		case 47:
			Tile.cinitclone();
			return;
		case 48:
			Score.cinitclone();
			return;
		case 49:
			Hud.cinitclone();
			return;
		case 50:
			Spell.cinitclone();
			return;
		case 51:
			GameState.cinitclone();
			return;
		case 52:
			SaveData.cinitclone();
			return;
		case 53:
			Options.cinitclone();
			return;
		case 54:
			Item.cinitclone();
			return;
		case 55:
			Sound.cinitclone();
			return;
		case 56:
			Boss.cinitclone();
			return;
		case 57:
			Touch.cinitclone();
			return;
		case 58:
			Player.cinitclone();
			return;
		case 59:
			Fonts.cinitclone();
			return;
		case 60:
			// Random2 is a class of its own. The java.util.Random import at the top only binds the
			// simple name Random, so it does not affect this name.
			Random2.cinitclone();
			return;
		case 61:
			Backdrop.cinitclone();
			return;
		case 62:
			TextBox.cinitclone();
			return;
		case 63:
			Actor.cinitclone();
			return;
		case 64:
			Icon.cinitclone();
			return;
		case 65:
			Pet.cinitclone();
			return;
		case 66:
			// Settings, Screen, Scale, Keypad and Clip are written with their full package name
			// because GameMidlet is the only class imported from that package. A bare name here
			// would be looked up in app.core2 instead.
			app.core2.com.silvershield.onepiece.Settings.cinitclone();
			return;
		case 67:
			app.core2.com.silvershield.onepiece.Screen.cinitclone();
			return;
		case 68:
			app.core2.com.silvershield.onepiece.Scale.cinitclone();
			return;
		case 69:
			app.core2.com.silvershield.onepiece.Keypad.cinitclone();
			return;
		case 70:
			// GameMidlet needs no package prefix because of the single-type import at the top.
			// That import also takes precedence over any class of the same simple name in
			// app.core2.
			GameMidlet.cinitclone();
			return;
		case 71:
			app.core2.com.silvershield.onepiece.Clip.cinitclone();
			return;
		case 72:
			Enemy.cinitclone();
			return;
		case 73:
			Sprite.cinitclone();
			return;
		case 74:
			Summon.cinitclone();
			return;
		case 75:
			Follower.cinitclone();
			return;
		case 76:
			Renderer.cinitclone();
			return;
		case 77:
			Event.cinitclone();
			return;
		case 78:
			Popup.cinitclone();
			return;
		case 79:
			ItemInfo.cinitclone();
			return;
		case 80:
			Physics.cinitclone();
			return;
		case 81:
			ListEntry.cinitclone();
			return;
		case 82:
			Recipe.cinitclone();
			return;
		case 83:
			Achievement.cinitclone();
			return;
		case 84:
			Journal.cinitclone();
			return;
		case 85:
			Draw.cinitclone();
			return;
		case 86:
			Viewport.cinitclone();
			return;
		case 87:
			Banner.cinitclone();
			return;
		case 88:
			Tutorial.cinitclone();
			return;
		case 89:
			// Index 89 is the highest one handled, so a new class would take 90 here and in
			// clears.
			Pulse.cinitclone();
			return;
		}
	}

	// Resets the static fields of the class registered under the given index.
	public final void clears(int classnum) {
		// Uses the same index-to-class numbering as cinitclones, with one case per class, and each
		// case ends in return so it cannot fall into the next. Every write stores the default
		// value for the field's kind: null for references, false for booleans, 0 for integral
		// numbers, 0L and 0.0F where those literals appear. A cleared field therefore reads as it
		// would before any assignment. Out-of-range indices change nothing. For example,
		// clears(18) sets only Counter.value to 0 and leaves every other class untouched.
		switch (classnum) {
		case 0:
			// Writing a static field makes the JVM run the target class's static initializer first
			// if it has not yet run. Calling clears on a class that was never used therefore
			// initializes that class and then overwrites the values its initializer just set.
			// Setting a reference to null lets the garbage collector reclaim the object once
			// nothing else refers to it.
			Loader.cached = null;
			return;
		case 1:
			// All 312 Strings fields, text1 through text312, are set to null. A static field later
			// added to Strings keeps its value through clears(1) unless a matching assignment is
			// added to this case.
			Strings.text1 = null;
			Strings.text2 = null;
			Strings.text3 = null;
			Strings.text4 = null;
			Strings.text5 = null;
			Strings.text6 = null;
			Strings.text7 = null;
			Strings.text8 = null;
			Strings.text9 = null;
			Strings.text10 = null;
			Strings.text11 = null;
			Strings.text12 = null;
			Strings.text13 = null;
			Strings.text14 = null;
			Strings.text15 = null;
			Strings.text16 = null;
			Strings.text17 = null;
			Strings.text18 = null;
			Strings.text19 = null;
			Strings.text20 = null;
			Strings.text21 = null;
			Strings.text22 = null;
			Strings.text23 = null;
			Strings.text24 = null;
			Strings.text25 = null;
			Strings.text26 = null;
			Strings.text27 = null;
			Strings.text28 = null;
			Strings.text29 = null;
			Strings.text30 = null;
			Strings.text31 = null;
			Strings.text32 = null;
			Strings.text33 = null;
			Strings.text34 = null;
			Strings.text35 = null;
			Strings.text36 = null;
			Strings.text37 = null;
			Strings.text38 = null;
			Strings.text39 = null;
			Strings.text40 = null;
			Strings.text41 = null;
			Strings.text42 = null;
			Strings.text43 = null;
			Strings.text44 = null;
			Strings.text45 = null;
			Strings.text46 = null;
			Strings.text47 = null;
			Strings.text48 = null;
			Strings.text49 = null;
			Strings.text50 = null;
			Strings.text51 = null;
			Strings.text52 = null;
			Strings.text53 = null;
			Strings.text54 = null;
			Strings.text55 = null;
			Strings.text56 = null;
			Strings.text57 = null;
			Strings.text58 = null;
			Strings.text59 = null;
			Strings.text60 = null;
			Strings.text61 = null;
			Strings.text62 = null;
			Strings.text63 = null;
			Strings.text64 = null;
			Strings.text65 = null;
			Strings.text66 = null;
			Strings.text67 = null;
			Strings.text68 = null;
			Strings.text69 = null;
			Strings.text70 = null;
			Strings.text71 = null;
			Strings.text72 = null;
			Strings.text73 = null;
			Strings.text74 = null;
			Strings.text75 = null;
			Strings.text76 = null;
			Strings.text77 = null;
			Strings.text78 = null;
			Strings.text79 = null;
			Strings.text80 = null;
			Strings.text81 = null;
			Strings.text82 = null;
			Strings.text83 = null;
			Strings.text84 = null;
			Strings.text85 = null;
			Strings.text86 = null;
			Strings.text87 = null;
			Strings.text88 = null;
			Strings.text89 = null;
			Strings.text90 = null;
			Strings.text91 = null;
			Strings.text92 = null;
			Strings.text93 = null;
			Strings.text94 = null;
			Strings.text95 = null;
			Strings.text96 = null;
			Strings.text97 = null;
			Strings.text98 = null;
			Strings.text99 = null;
			Strings.text100 = null;
			Strings.text101 = null;
			Strings.text102 = null;
			Strings.text103 = null;
			Strings.text104 = null;
			Strings.text105 = null;
			Strings.text106 = null;
			Strings.text107 = null;
			Strings.text108 = null;
			Strings.text109 = null;
			Strings.text110 = null;
			Strings.text111 = null;
			Strings.text112 = null;
			Strings.text113 = null;
			Strings.text114 = null;
			Strings.text115 = null;
			Strings.text116 = null;
			Strings.text117 = null;
			Strings.text118 = null;
			Strings.text119 = null;
			Strings.text120 = null;
			Strings.text121 = null;
			Strings.text122 = null;
			Strings.text123 = null;
			Strings.text124 = null;
			Strings.text125 = null;
			Strings.text126 = null;
			Strings.text127 = null;
			Strings.text128 = null;
			Strings.text129 = null;
			Strings.text130 = null;
			Strings.text131 = null;
			Strings.text132 = null;
			Strings.text133 = null;
			Strings.text134 = null;
			Strings.text135 = null;
			Strings.text136 = null;
			Strings.text137 = null;
			Strings.text138 = null;
			Strings.text139 = null;
			Strings.text140 = null;
			Strings.text141 = null;
			Strings.text142 = null;
			Strings.text143 = null;
			Strings.text144 = null;
			Strings.text145 = null;
			Strings.text146 = null;
			Strings.text147 = null;
			Strings.text148 = null;
			Strings.text149 = null;
			Strings.text150 = null;
			Strings.text151 = null;
			Strings.text152 = null;
			Strings.text153 = null;
			Strings.text154 = null;
			Strings.text155 = null;
			Strings.text156 = null;
			Strings.text157 = null;
			Strings.text158 = null;
			Strings.text159 = null;
			Strings.text160 = null;
			Strings.text161 = null;
			Strings.text162 = null;
			Strings.text163 = null;
			Strings.text164 = null;
			Strings.text165 = null;
			Strings.text166 = null;
			Strings.text167 = null;
			Strings.text168 = null;
			Strings.text169 = null;
			Strings.text170 = null;
			Strings.text171 = null;
			Strings.text172 = null;
			Strings.text173 = null;
			Strings.text174 = null;
			Strings.text175 = null;
			Strings.text176 = null;
			Strings.text177 = null;
			Strings.text178 = null;
			Strings.text179 = null;
			Strings.text180 = null;
			Strings.text181 = null;
			Strings.text182 = null;
			Strings.text183 = null;
			Strings.text184 = null;
			Strings.text185 = null;
			Strings.text186 = null;
			Strings.text187 = null;
			Strings.text188 = null;
			Strings.text189 = null;
			Strings.text190 = null;
			Strings.text191 = null;
			Strings.text192 = null;
			Strings.text193 = null;
			Strings.text194 = null;
			Strings.text195 = null;
			Strings.text196 = null;
			Strings.text197 = null;
			Strings.text198 = null;
			Strings.text199 = null;
			Strings.text200 = null;
			Strings.text201 = null;
			Strings.text202 = null;
			Strings.text203 = null;
			Strings.text204 = null;
			Strings.text205 = null;
			Strings.text206 = null;
			Strings.text207 = null;
			Strings.text208 = null;
			Strings.text209 = null;
			Strings.text210 = null;
			Strings.text211 = null;
			Strings.text212 = null;
			Strings.text213 = null;
			Strings.text214 = null;
			Strings.text215 = null;
			Strings.text216 = null;
			Strings.text217 = null;
			Strings.text218 = null;
			Strings.text219 = null;
			Strings.text220 = null;
			Strings.text221 = null;
			Strings.text222 = null;
			Strings.text223 = null;
			Strings.text224 = null;
			Strings.text225 = null;
			Strings.text226 = null;
			Strings.text227 = null;
			Strings.text228 = null;
			Strings.text229 = null;
			Strings.text230 = null;
			Strings.text231 = null;
			Strings.text232 = null;
			Strings.text233 = null;
			Strings.text234 = null;
			Strings.text235 = null;
			Strings.text236 = null;
			Strings.text237 = null;
			Strings.text238 = null;
			Strings.text239 = null;
			Strings.text240 = null;
			Strings.text241 = null;
			Strings.text242 = null;
			Strings.text243 = null;
			Strings.text244 = null;
			Strings.text245 = null;
			Strings.text246 = null;
			Strings.text247 = null;
			Strings.text248 = null;
			Strings.text249 = null;
			Strings.text250 = null;
			Strings.text251 = null;
			Strings.text252 = null;
			Strings.text253 = null;
			Strings.text254 = null;
			Strings.text255 = null;
			Strings.text256 = null;
			Strings.text257 = null;
			Strings.text258 = null;
			Strings.text259 = null;
			Strings.text260 = null;
			Strings.text261 = null;
			Strings.text262 = null;
			Strings.text263 = null;
			Strings.text264 = null;
			Strings.text265 = null;
			Strings.text266 = null;
			Strings.text267 = null;
			Strings.text268 = null;
			Strings.text269 = null;
			Strings.text270 = null;
			Strings.text271 = null;
			Strings.text272 = null;
			Strings.text273 = null;
			Strings.text274 = null;
			Strings.text275 = null;
			Strings.text276 = null;
			Strings.text277 = null;
			Strings.text278 = null;
			Strings.text279 = null;
			Strings.text280 = null;
			Strings.text281 = null;
			Strings.text282 = null;
			Strings.text283 = null;
			Strings.text284 = null;
			Strings.text285 = null;
			Strings.text286 = null;
			Strings.text287 = null;
			Strings.text288 = null;
			Strings.text289 = null;
			Strings.text290 = null;
			Strings.text291 = null;
			Strings.text292 = null;
			Strings.text293 = null;
			Strings.text294 = null;
			Strings.text295 = null;
			Strings.text296 = null;
			Strings.text297 = null;
			Strings.text298 = null;
			Strings.text299 = null;
			Strings.text300 = null;
			Strings.text301 = null;
			Strings.text302 = null;
			Strings.text303 = null;
			Strings.text304 = null;
			Strings.text305 = null;
			Strings.text306 = null;
			Strings.text307 = null;
			Strings.text308 = null;
			Strings.text309 = null;
			Strings.text310 = null;
			Strings.text311 = null;
			Strings.text312 = null;
			return;
		case 2:
			// Only the static fields named in a case are reset; any other static field of Palette,
			// or of any other class here, keeps its current value.
			Palette.cached1 = null;
			Palette.cached2 = null;
			return;
		case 3:
			// Input mixes field kinds. The flags become false, the value fields 0, the cached
			// references null and the two time fields 0L, with flag58 and flag60 among the
			// references at the end. Each assignment stands alone, so the order of these writes
			// does not affect the result.
			Input.flag1 = false;
			Input.cached2 = null;
			Input.cached3 = null;
			Input.cached4 = null;
			Input.cached5 = null;
			Input.flag6 = false;
			Input.flag7 = false;
			Input.flag8 = false;
			Input.flag9 = false;
			Input.flag10 = false;
			Input.flag11 = false;
			Input.flag12 = false;
			Input.flag13 = false;
			Input.flag14 = false;
			Input.value15 = 0;
			Input.value16 = 0;
			Input.value17 = 0;
			Input.value18 = 0;
			// Unlike the other numeric fields in this case, time19 and time20 are written with the
			// long literal 0L.
			Input.time19 = 0L;
			Input.time20 = 0L;
			Input.value21 = 0;
			Input.value22 = 0;
			Input.value23 = 0;
			Input.value24 = 0;
			Input.value25 = 0;
			Input.value26 = 0;
			Input.value27 = 0;
			Input.cached28 = null;
			Input.value29 = 0;
			Input.value30 = 0;
			Input.value31 = 0;
			Input.value32 = 0;
			Input.cached33 = null;
			Input.cached34 = null;
			Input.cached35 = null;
			Input.cached36 = null;
			Input.cached37 = null;
			Input.cached38 = null;
			Input.cached39 = null;
			Input.cached40 = null;
			Input.cached41 = null;
			Input.cached42 = null;
			Input.cached43 = null;
			Input.cached44 = null;
			Input.cached45 = null;
			Input.cached46 = null;
			Input.cached47 = null;
			Input.cached48 = null;
			Input.cached49 = null;
			Input.cached50 = null;
			Input.cached51 = null;
			Input.cached52 = null;
			Input.cached53 = null;
			Input.cached54 = null;
			Input.cached55 = null;
			Input.cached56 = null;
			Input.cached57 = null;
			Input.flag58 = false;
			Input.cached59 = null;
			Input.flag60 = false;
			return;
		case 4:
			// A case may reset a single field, as here, where Monster.templates is the only field
			// cleared for index 4.
			Monster.templates = null;
			return;
		case 5:
			SoundBank.cached1 = null;
			SoundBank.cached2 = null;
			SoundBank.cached3 = null;
			SoundBank.cached4 = null;
			SoundBank.cached5 = null;
			SoundBank.cached6 = null;
			SoundBank.cached7 = null;
			SoundBank.cached8 = null;
			SoundBank.cached9 = null;
			SoundBank.cached10 = null;
			SoundBank.cached11 = null;
			return;
		case 6:
			Scroller.flag1 = false;
			Scroller.flag2 = false;
			Scroller.value3 = 0;
			return;
		case 7:
			Dialog.cached1 = null;
			Dialog.flag2 = false;
			Dialog.value3 = 0;
			Dialog.value4 = 0;
			Dialog.flag5 = false;
			return;
		case 8:
			Cursor.cached1 = null;
			Cursor.flag2 = false;
			return;
		case 9:
			ResourceCache.cache = null;
			return;
		case 10:
			Timer.value1 = 0;
			Timer.cached2 = null;
			return;
		case 11:
			// All sixteen Tileset references, cached1 through cached16, become null.
			Tileset.cached1 = null;
			Tileset.cached2 = null;
			Tileset.cached3 = null;
			Tileset.cached4 = null;
			Tileset.cached5 = null;
			Tileset.cached6 = null;
			Tileset.cached7 = null;
			Tileset.cached8 = null;
			Tileset.cached9 = null;
			Tileset.cached10 = null;
			Tileset.cached11 = null;
			Tileset.cached12 = null;
			Tileset.cached13 = null;
			Tileset.cached14 = null;
			Tileset.cached15 = null;
			Tileset.cached16 = null;
			return;
		case 12:
			Creature.spawnTable = null;
			return;
		case 13:
			Animation.flag1 = false;
			Animation.cached2 = null;
			Animation.cached3 = null;
			return;
		case 14:
			Camera.cached1 = null;
			Camera.cached2 = null;
			Camera.cached3 = null;
			Camera.cached4 = null;
			Camera.cached5 = null;
			Camera.cached6 = null;
			// Camera's numbered values from value7 to value21 are zeroed. Between them, time14 is
			// written as 0L and flag19 is set to false.
			Camera.value7 = 0;
			Camera.value8 = 0;
			Camera.value9 = 0;
			Camera.value10 = 0;
			Camera.value11 = 0;
			Camera.value12 = 0;
			Camera.value13 = 0;
			Camera.time14 = 0L;
			Camera.value15 = 0;
			Camera.value16 = 0;
			Camera.value17 = 0;
			Camera.cached18 = null;
			Camera.flag19 = false;
			Camera.value20 = 0;
			Camera.value21 = 0;
			return;
		case 15:
			Menu.cached1 = null;
			Menu.cached2 = null;
			Menu.cached3 = null;
			Menu.cached4 = null;
			Menu.cached5 = null;
			Menu.value6 = 0;
			return;
		case 16:
			FontData.cached1 = null;
			FontData.cached2 = null;
			return;
		case 17:
			// World's case resets twelve cached references first, then a mix of ints, flags and
			// references numbered up to cached47, with the flags grouped from flag32 to flag42.
			World.cached1 = null;
			World.cached2 = null;
			World.cached3 = null;
			World.cached4 = null;
			World.cached5 = null;
			World.cached6 = null;
			World.cached7 = null;
			World.cached8 = null;
			World.cached9 = null;
			World.cached10 = null;
			World.cached11 = null;
			World.cached12 = null;
			World.value13 = 0;
			World.flag14 = false;
			World.flag15 = false;
			World.value16 = 0;
			World.value17 = 0;
			World.value18 = 0;
			World.value19 = 0;
			World.value20 = 0;
			World.cached21 = null;
			World.cached22 = null;
			World.value23 = 0;
			World.cached24 = null;
			World.flag25 = false;
			World.flag26 = false;
			World.cached27 = null;
			World.value28 = 0;
			World.value29 = 0;
			World.value30 = 0;
			World.cached31 = null;
			World.flag32 = false;
			World.flag33 = false;
			World.flag34 = false;
			World.flag35 = false;
			World.flag36 = false;
			World.flag37 = false;
			World.flag38 = false;
			World.flag39 = false;
			World.flag40 = false;
			World.flag41 = false;
			World.flag42 = false;
			World.value43 = 0;
			World.value44 = 0;
			World.value45 = 0;
			World.value46 = 0;
			World.cached47 = null;
			return;
		case 18:
			// Counter.value is the only field reset for index 18.
			Counter.value = 0;
			return;
		case 19:
			Portrait.cached = null;
			return;
		case 20:
			Effect.cached1 = null;
			Effect.cached2 = null;
			return;
		case 21:
			Script.cached1 = null;
			Script.flag2 = false;
			return;
		case 22:
			Layer.flag = false;
			return;
		case 23:
			Shaker.value1 = 0;
			Shaker.value2 = 0;
			return;
		case 24:
			SpriteCache.cached = null;
			return;
		case 25:
			TileMap.cached1 = null;
			TileMap.cached2 = null;
			TileMap.cached3 = null;
			TileMap.cached4 = null;
			TileMap.cached5 = null;
			return;
		case 26:
			Npc.cached1 = null;
			Npc.cached2 = null;
			Npc.cached3 = null;
			Npc.value4 = 0;
			Npc.value5 = 0;
			return;
		case 27:
			Battle.cached1 = null;
			Battle.value2 = 0;
			Battle.value3 = 0;
			Battle.flag4 = false;
			Battle.value5 = 0;
			Battle.flag6 = false;
			return;
		case 28:
			Skill.value1 = 0;
			Skill.cached2 = null;
			Skill.cached3 = null;
			Skill.cached4 = null;
			Skill.cached5 = null;
			Skill.cached6 = null;
			Skill.cached7 = null;
			Skill.cached8 = null;
			return;
		case 29:
			Party.value1 = 0;
			Party.value2 = 0;
			Party.value3 = 0;
			Party.cached4 = null;
			return;
		case 30:
			// BattleField resets 102 fields numbered from cached1 to value102 with no number
			// skipped, mixing references, ints and flags. No class except Strings has more fields
			// reset here.
			BattleField.cached1 = null;
			BattleField.cached2 = null;
			BattleField.cached3 = null;
			BattleField.cached4 = null;
			BattleField.cached5 = null;
			BattleField.cached6 = null;
			BattleField.cached7 = null;
			BattleField.cached8 = null;
			BattleField.cached9 = null;
			BattleField.cached10 = null;
			BattleField.cached11 = null;
			BattleField.cached12 = null;
			BattleField.cached13 = null;
			BattleField.cached14 = null;
			BattleField.cached15 = null;
			BattleField.cached16 = null;
			BattleField.cached17 = null;
			BattleField.value18 = 0;
			BattleField.value19 = 0;
			BattleField.value20 = 0;
			BattleField.value21 = 0;
			BattleField.value22 = 0;
			BattleField.value23 = 0;
			BattleField.value24 = 0;
			BattleField.value25 = 0;
			BattleField.value26 = 0;
			BattleField.value27 = 0;
			BattleField.value28 = 0;
			BattleField.value29 = 0;
			BattleField.value30 = 0;
			BattleField.value31 = 0;
			BattleField.value32 = 0;
			BattleField.value33 = 0;
			BattleField.value34 = 0;
			BattleField.value35 = 0;
			BattleField.value36 = 0;
			BattleField.flag37 = false;
			BattleField.value38 = 0;
			BattleField.value39 = 0;
			BattleField.value40 = 0;
			BattleField.flag41 = false;
			BattleField.cached42 = null;
			BattleField.cached43 = null;
			BattleField.cached44 = null;
			BattleField.value45 = 0;
			BattleField.value46 = 0;
			BattleField.value47 = 0;
			BattleField.cached48 = null;
			BattleField.cached49 = null;
			BattleField.value50 = 0;
			BattleField.value51 = 0;
			BattleField.value52 = 0;
			BattleField.value53 = 0;
			BattleField.value54 = 0;
			BattleField.value55 = 0;
			BattleField.flag56 = false;
			BattleField.flag57 = false;
			BattleField.flag58 = false;
			BattleField.cached59 = null;
			BattleField.cached60 = null;
			BattleField.value61 = 0;
			BattleField.value62 = 0;
			BattleField.value63 = 0;
			BattleField.value64 = 0;
			BattleField.value65 = 0;
			BattleField.flag66 = false;
			BattleField.value67 = 0;
			BattleField.value68 = 0;
			BattleField.cached69 = null;
			BattleField.value70 = 0;
			BattleField.value71 = 0;
			BattleField.value72 = 0;
			BattleField.value73 = 0;
			BattleField.cached74 = null;
			BattleField.cached75 = null;
			BattleField.cached76 = null;
			BattleField.cached77 = null;
			BattleField.value78 = 0;
			BattleField.value79 = 0;
			BattleField.value80 = 0;
			BattleField.value81 = 0;
			BattleField.value82 = 0;
			BattleField.value83 = 0;
			BattleField.value84 = 0;
			BattleField.value85 = 0;
			BattleField.value86 = 0;
			BattleField.value87 = 0;
			BattleField.flag88 = false;
			BattleField.flag89 = false;
			BattleField.value90 = 0;
			BattleField.value91 = 0;
			BattleField.value92 = 0;
			BattleField.value93 = 0;
			BattleField.value94 = 0;
			BattleField.value95 = 0;
			BattleField.value96 = 0;
			BattleField.value97 = 0;
			BattleField.cached98 = null;
			BattleField.value99 = 0;
			BattleField.value100 = 0;
			BattleField.value101 = 0;
			BattleField.value102 = 0;
			return;
		case 31:
			Scene.flag1 = false;
			Scene.value2 = 0;
			Scene.cached3 = null;
			Scene.cached4 = null;
			Scene.flag5 = false;
			Scene.flag6 = false;
			Scene.value7 = 0;
			return;
		case 32:
			Quest.cached1 = null;
			Quest.flag2 = false;
			return;
		case 33:
			Shop.cached = null;
			return;
		case 34:
			Inventory.flag1 = false;
			Inventory.cached2 = null;
			return;
		case 35:
			Weather.cached = null;
			return;
		case 36:
			Widget.cached1 = null;
			Widget.cached2 = null;
			Widget.cached3 = null;
			Widget.value4 = 0;
			Widget.value5 = 0;
			Widget.value6 = 0;
			return;
		case 37:
			Minimap.value1 = 0;
			Minimap.value2 = 0;
			Minimap.cached3 = null;
			return;
		case 38:
			Notice.cached = null;
			return;
		case 39:
			Clock.value1 = 0;
			Clock.value2 = 0;
			Clock.value3 = 0;
			return;
		case 40:
			Particle.cached = null;
			return;
		case 41:
			Portal.cached1 = null;
			Portal.cached2 = null;
			return;
		case 42:
			Manager.cached1 = null;
			Manager.flag2 = false;
			Manager.value3 = 0;
			Manager.value4 = 0;
			Manager.value5 = 0;
			Manager.value6 = 0;
			Manager.value7 = 0;
			Manager.value8 = 0;
			Manager.value9 = 0;
			Manager.value10 = 0;
			Manager.value11 = 0;
			Manager.value12 = 0;
			return;
		case 43:
			Panel.cached1 = null;
			Panel.cached2 = null;
			Panel.cached3 = null;
			Panel.cached4 = null;
			Panel.cached5 = null;
			Panel.cached6 = null;
			return;
		case 44:
			Projectile.value = 0;
			return;
		case 45:
			ImageCache.cached = null;
			return;
		case 46:
			Emitter.cached = null;
			return;
		case 47:
			Tile.cached1 = null;
			Tile.cached2 = null;
			return;
		case 48:
			Score.cached1 = null;
			Score.value2 = 0;
			Score.value3 = 0;
			return;
		case 49:
			Hud.cached1 = null;
			Hud.cached2 = null;
			Hud.cached3 = null;
			Hud.cached4 = null;
			Hud.cached5 = null;
			Hud.cached6 = null;
			Hud.cached7 = null;
			Hud.cached8 = null;
			Hud.cached9 = null;
			return;
		case 50:
			Spell.cached1 = null;
			Spell.cached2 = null;
			Spell.cached3 = null;
			return;
		case 51:
			// GameState resets 70 fields numbered 1 to 70, ending with time69 and time70 written
			// as 0L.
			GameState.flag1 = false;
			GameState.flag2 = false;
			GameState.value3 = 0;
			GameState.value4 = 0;
			GameState.value5 = 0;
			GameState.value6 = 0;
			GameState.value7 = 0;
			GameState.value8 = 0;
			GameState.value9 = 0;
			GameState.value10 = 0;
			GameState.value11 = 0;
			GameState.cached12 = null;
			GameState.cached13 = null;
			GameState.cached14 = null;
			GameState.cached15 = null;
			GameState.cached16 = null;
			GameState.cached17 = null;
			GameState.cached18 = null;
			GameState.cached19 = null;
			GameState.cached20 = null;
			GameState.cached21 = null;
			GameState.cached22 = null;
			GameState.cached23 = null;
			GameState.cached24 = null;
			GameState.cached25 = null;
			GameState.value26 = 0;
			GameState.value27 = 0;
			GameState.cached28 = null;
			GameState.flag29 = false;
			GameState.flag30 = false;
			GameState.value31 = 0;
			GameState.value32 = 0;
			GameState.cached33 = null;
			GameState.value34 = 0;
			GameState.value35 = 0;
			GameState.value36 = 0;
			GameState.value37 = 0;
			GameState.value38 = 0;
			GameState.value39 = 0;
			GameState.value40 = 0;
			GameState.value41 = 0;
			GameState.value42 = 0;
			GameState.value43 = 0;
			GameState.value44 = 0;
			GameState.cached45 = null;
			GameState.cached46 = null;
			GameState.cached47 = null;
			GameState.flag48 = false;
			GameState.value49 = 0;
			GameState.flag50 = false;
			GameState.cached51 = null;
			GameState.cached52 = null;
			GameState.flag53 = false;
			GameState.flag54 = false;
			GameState.flag55 = false;
			GameState.value56 = 0;
			GameState.value57 = 0;
			GameState.flag58 = false;
			GameState.value59 = 0;
			GameState.value60 = 0;
			GameState.value61 = 0;
			GameState.value62 = 0;
			GameState.value63 = 0;
			GameState.flag64 = false;
			GameState.value65 = 0;
			GameState.flag66 = false;
			GameState.value67 = 0;
			GameState.value68 = 0;
			GameState.time69 = 0L;
			GameState.time70 = 0L;
			return;
		case 52:
			SaveData.cached = null;
			return;
		case 53:
			Options.cached = null;
			return;
		case 54:
			Item.value = 0;
			return;
		case 55:
			Sound.cached1 = null;
			Sound.flag2 = false;
			Sound.cached3 = null;
			return;
		case 56:
			Boss.cached = null;
			return;
		case 57:
			// Touch's three flags become false and its three values 0.
			Touch.flag1 = false;
			Touch.flag2 = false;
			Touch.flag3 = false;
			Touch.value4 = 0;
			Touch.value5 = 0;
			Touch.value6 = 0;
			return;
		case 58:
			Player.cached1 = null;
			Player.cached2 = null;
			Player.cached3 = null;
			Player.value4 = 0;
			Player.value5 = 0;
			Player.value6 = 0;
			Player.value7 = 0;
			Player.cached8 = null;
			return;
		case 59:
			Fonts.cached = null;
			return;
		case 60:
			Random2.cached1 = null;
			Random2.cached2 = null;
			Random2.cached3 = null;
			Random2.cached4 = null;
			return;
		case 61:
			Backdrop.cached = null;
			return;
		case 62:
			TextBox.cached1 = null;
			TextBox.cached2 = null;
			TextBox.flag3 = false;
			TextBox.cached4 = null;
			TextBox.value5 = 0;
			return;
		case 63:
			Actor.cached1 = null;
			Actor.value2 = 0;
			Actor.cached3 = null;
			Actor.cached4 = null;
			Actor.cached5 = null;
			Actor.cached6 = null;
			return;
		case 64:
			Icon.cached1 = null;
			Icon.cached2 = null;
			Icon.cached3 = null;
			Icon.cached4 = null;
			Icon.cached5 = null;
			return;
		case 65:
			Pet.cached = null;
			return;
		case 66:
			// Only the single Settings field of the onepiece package is reset for index 66.
			app.core2.com.silvershield.onepiece.Settings.value = 0;
			return;
		case 67:
			// Screen resets thirteen fields numbered 1 to 13: four cached references, then a mix
			// of ints, flags and two more references.
			app.core2.com.silvershield.onepiece.Screen.value1 = 0;
			app.core2.com.silvershield.onepiece.Screen.cached2 = null;
			app.core2.com.silvershield.onepiece.Screen.cached3 = null;
			app.core2.com.silvershield.onepiece.Screen.cached4 = null;
			app.core2.com.silvershield.onepiece.Screen.cached5 = null;
			app.core2.com.silvershield.onepiece.Screen.value6 = 0;
			app.core2.com.silvershield.onepiece.Screen.flag7 = false;
			app.core2.com.silvershield.onepiece.Screen.value8 = 0;
			app.core2.com.silvershield.onepiece.Screen.value9 = 0;
			app.core2.com.silvershield.onepiece.Screen.value10 = 0;
			app.core2.com.silvershield.onepiece.Screen.flag11 = false;
			app.core2.com.silvershield.onepiece.Screen.cached12 = null;
			app.core2.com.silvershield.onepiece.Screen.cached13 = null;
			return;
		case 68:
			// The two Scale ratios are written with the float literal 0.0F, the default for float
			// fields, and the two Scale flags are set to false.
			app.core2.com.silvershield.onepiece.Scale.ratio1 = 0.0F;
			app.core2.com.silvershield.onepiece.Scale.ratio2 = 0.0F;
			app.core2.com.silvershield.onepiece.Scale.flag3 = false;
			app.core2.com.silvershield.onepiece.Scale.flag4 = false;
			return;
		case 69:
			app.core2.com.silvershield.onepiece.Keypad.value1 = 0;
			app.core2.com.silvershield.onepiece.Keypad.value2 = 0;
			app.core2.com.silvershield.onepiece.Keypad.value3 = 0;
			app.core2.com.silvershield.onepiece.Keypad.value4 = 0;
			app.core2.com.silvershield.onepiece.Keypad.flag5 = false;
			return;
		case 70:
			// GameMidlet's case resets six fields: two references, two flags and two numbers.
			GameMidlet.cached1 = null;
			GameMidlet.cached2 = null;
			GameMidlet.flag3 = false;
			GameMidlet.flag4 = false;
			GameMidlet.value5 = 0;
			GameMidlet.value6 = 0;
			return;
		case 71:
			// Clip's eighteen references, cached1 to cached18, become null. These are static
			// fields of the Clip class, separate from the Clip instance fields declared further
			// down in this class.
			app.core2.com.silvershield.onepiece.Clip.cached1 = null;
			app.core2.com.silvershield.onepiece.Clip.cached2 = null;
			app.core2.com.silvershield.onepiece.Clip.cached3 = null;
			app.core2.com.silvershield.onepiece.Clip.cached4 = null;
			app.core2.com.silvershield.onepiece.Clip.cached5 = null;
			app.core2.com.silvershield.onepiece.Clip.cached6 = null;
			app.core2.com.silvershield.onepiece.Clip.cached7 = null;
			app.core2.com.silvershield.onepiece.Clip.cached8 = null;
			app.core2.com.silvershield.onepiece.Clip.cached9 = null;
			app.core2.com.silvershield.onepiece.Clip.cached10 = null;
			app.core2.com.silvershield.onepiece.Clip.cached11 = null;
			app.core2.com.silvershield.onepiece.Clip.cached12 = null;
			app.core2.com.silvershield.onepiece.Clip.cached13 = null;
			app.core2.com.silvershield.onepiece.Clip.cached14 = null;
			app.core2.com.silvershield.onepiece.Clip.cached15 = null;
			app.core2.com.silvershield.onepiece.Clip.cached16 = null;
			app.core2.com.silvershield.onepiece.Clip.cached17 = null;
			app.core2.com.silvershield.onepiece.Clip.cached18 = null;
			return;
		case 72:
			Enemy.cached = null;
			return;
		case 73:
			// Sprite resets nineteen fields: eight references first, then values and a flag mixed
			// with two more references.
			Sprite.cached1 = null;
			Sprite.cached2 = null;
			Sprite.cached3 = null;
			Sprite.cached4 = null;
			Sprite.cached5 = null;
			Sprite.cached6 = null;
			Sprite.cached7 = null;
			Sprite.cached8 = null;
			Sprite.value9 = 0;
			Sprite.flag10 = false;
			Sprite.value11 = 0;
			Sprite.value12 = 0;
			Sprite.value13 = 0;
			Sprite.cached14 = null;
			Sprite.value15 = 0;
			Sprite.cached16 = null;
			Sprite.value17 = 0;
			Sprite.value18 = 0;
			Sprite.value19 = 0;
			return;
		case 74:
			Summon.cached = null;
			return;
		case 75:
			Follower.cached1 = null;
			Follower.cached2 = null;
			return;
		case 76:
			// Renderer resets 21 fields, ending with flag21 set to false.
			Renderer.cached1 = null;
			Renderer.cached2 = null;
			Renderer.cached3 = null;
			Renderer.cached4 = null;
			Renderer.cached5 = null;
			Renderer.cached6 = null;
			Renderer.cached7 = null;
			Renderer.value8 = 0;
			Renderer.value9 = 0;
			Renderer.cached10 = null;
			Renderer.cached11 = null;
			Renderer.value12 = 0;
			Renderer.value13 = 0;
			Renderer.value14 = 0;
			Renderer.value15 = 0;
			Renderer.value16 = 0;
			Renderer.value17 = 0;
			Renderer.value18 = 0;
			Renderer.cached19 = null;
			Renderer.cached20 = null;
			Renderer.flag21 = false;
			return;
		case 77:
			Event.cached1 = null;
			Event.cached2 = null;
			return;
		case 78:
			Popup.cached1 = null;
			Popup.cached2 = null;
			Popup.cached3 = null;
			Popup.cached4 = null;
			return;
		case 79:
			ItemInfo.cached1 = null;
			ItemInfo.cached2 = null;
			ItemInfo.cached3 = null;
			ItemInfo.cached4 = null;
			ItemInfo.cached5 = null;
			ItemInfo.cached6 = null;
			ItemInfo.cached7 = null;
			return;
		case 80:
			// Physics clears 24 fields: value1 to value11, cached1 to cached18 in between as
			// cached12 to cached18, and value19 to value24.
			Physics.value1 = 0;
			Physics.value2 = 0;
			Physics.value3 = 0;
			Physics.value4 = 0;
			Physics.value5 = 0;
			Physics.value6 = 0;
			Physics.value7 = 0;
			Physics.value8 = 0;
			Physics.value9 = 0;
			Physics.value10 = 0;
			Physics.value11 = 0;
			Physics.cached12 = null;
			Physics.cached13 = null;
			Physics.cached14 = null;
			Physics.cached15 = null;
			Physics.cached16 = null;
			Physics.cached17 = null;
			Physics.cached18 = null;
			Physics.value19 = 0;
			Physics.value20 = 0;
			Physics.value21 = 0;
			Physics.value22 = 0;
			Physics.value23 = 0;
			Physics.value24 = 0;
			return;
		case 81:
			ListEntry.value1 = 0;
			ListEntry.value2 = 0;
			ListEntry.value3 = 0;
			ListEntry.value4 = 0;
			ListEntry.value5 = 0;
			return;
		case 82:
			Recipe.cached = null;
			return;
		case 83:
			Achievement.cached = null;
			return;
		case 84:
			Journal.cached = null;
			return;
		case 85:
			// Draw's 76 reference fields, cached1 through cached76, are all set to null.
			Draw.cached1 = null;
			Draw.cached2 = null;
			Draw.cached3 = null;
			Draw.cached4 = null;
			Draw.cached5 = null;
			Draw.cached6 = null;
			Draw.cached7 = null;
			Draw.cached8 = null;
			Draw.cached9 = null;
			Draw.cached10 = null;
			Draw.cached11 = null;
			Draw.cached12 = null;
			Draw.cached13 = null;
			Draw.cached14 = null;
			Draw.cached15 = null;
			Draw.cached16 = null;
			Draw.cached17 = null;
			Draw.cached18 = null;
			Draw.cached19 = null;
			Draw.cached20 = null;
			Draw.cached21 = null;
			Draw.cached22 = null;
			Draw.cached23 = null;
			Draw.cached24 = null;
			Draw.cached25 = null;
			Draw.cached26 = null;
			Draw.cached27 = null;
			Draw.cached28 = null;
			Draw.cached29 = null;
			Draw.cached30 = null;
			Draw.cached31 = null;
			Draw.cached32 = null;
			Draw.cached33 = null;
			Draw.cached34 = null;
			Draw.cached35 = null;
			Draw.cached36 = null;
			Draw.cached37 = null;
			Draw.cached38 = null;
			Draw.cached39 = null;
			Draw.cached40 = null;
			Draw.cached41 = null;
			Draw.cached42 = null;
			Draw.cached43 = null;
			Draw.cached44 = null;
			Draw.cached45 = null;
			Draw.cached46 = null;
			Draw.cached47 = null;
			Draw.cached48 = null;
			Draw.cached49 = null;
			Draw.cached50 = null;
			Draw.cached51 = null;
			Draw.cached52 = null;
			Draw.cached53 = null;
			Draw.cached54 = null;
			Draw.cached55 = null;
			Draw.cached56 = null;
			Draw.cached57 = null;
			Draw.cached58 = null;
			Draw.cached59 = null;
			Draw.cached60 = null;
			Draw.cached61 = null;
			Draw.cached62 = null;
			Draw.cached63 = null;
			Draw.cached64 = null;
			Draw.cached65 = null;
			Draw.cached66 = null;
			Draw.cached67 = null;
			Draw.cached68 = null;
			Draw.cached69 = null;
			Draw.cached70 = null;
			Draw.cached71 = null;
			Draw.cached72 = null;
			Draw.cached73 = null;
			Draw.cached74 = null;
			Draw.cached75 = null;
			Draw.cached76 = null;
			return;
		case 86:
			Viewport.value1 = 0;
			Viewport.value2 = 0;
			Viewport.value3 = 0;
			Viewport.value4 = 0;
			return;
		case 87:
			Banner.cached = null;
			return;
		case 88:
			Tutorial.cached = null;
			return;
		case 89:
			// Pulse, index 89, is the last case. With no default branch, clears(90) or a negative
			// index returns having changed nothing.
			Pulse.value = 0;
			return;
		}
	}

	/**
	 * From here to the end, the class holds only private instance fields, and none has an
	 * initializer. Each new Static therefore starts with every reference null, every boolean false
	 * and every number zero. The field names carry a running numeric suffix from loader1 up to
	 * code1089. Many field types are classes handled by the switches above, such as Loader, Input
	 * and World.
	 */
	private Loader loader1;
	/**
	 * text2 through text343 are 342 separate String fields. As instance fields, each Static object
	 * has its own copies, unlike the static Strings fields that clears(1) resets.
	 */
	private String text2;
	private String text3;
	private String text4;
	private String text5;
	private String text6;
	private String text7;
	private String text8;
	private String text9;
	private String text10;
	private String text11;
	private String text12;
	private String text13;
	private String text14;
	private String text15;
	private String text16;
	private String text17;
	private String text18;
	private String text19;
	private String text20;
	private String text21;
	private String text22;
	private String text23;
	private String text24;
	private String text25;
	private String text26;
	private String text27;
	private String text28;
	private String text29;
	private String text30;
	private String text31;
	private String text32;
	private String text33;
	private String text34;
	private String text35;
	private String text36;
	private String text37;
	private String text38;
	private String text39;
	private String text40;
	private String text41;
	private String text42;
	private String text43;
	private String text44;
	private String text45;
	private String text46;
	private String text47;
	private String text48;
	private String text49;
	private String text50;
	private String text51;
	private String text52;
	private String text53;
	private String text54;
	private String text55;
	private String text56;
	private String text57;
	private String text58;
	private String text59;
	private String text60;
	private String text61;
	private String text62;
	private String text63;
	private String text64;
	private String text65;
	private String text66;
	private String text67;
	private String text68;
	private String text69;
	private String text70;
	private String text71;
	private String text72;
	private String text73;
	private String text74;
	private String text75;
	private String text76;
	private String text77;
	private String text78;
	private String text79;
	private String text80;
	private String text81;
	private String text82;
	private String text83;
	private String text84;
	private String text85;
	private String text86;
	private String text87;
	private String text88;
	private String text89;
	private String text90;
	private String text91;
	private String text92;
	private String text93;
	private String text94;
	private String text95;
	private String text96;
	private String text97;
	private String text98;
	private String text99;
	private String text100;
	private String text101;
	private String text102;
	private String text103;
	private String text104;
	private String text105;
	private String text106;
	private String text107;
	private String text108;
	private String text109;
	private String text110;
	private String text111;
	private String text112;
	private String text113;
	private String text114;
	private String text115;
	private String text116;
	private String text117;
	private String text118;
	private String text119;
	private String text120;
	private String text121;
	private String text122;
	private String text123;
	private String text124;
	private String text125;
	private String text126;
	private String text127;
	private String text128;
	private String text129;
	private String text130;
	private String text131;
	private String text132;
	private String text133;
	private String text134;
	private String text135;
	private String text136;
	private String text137;
	private String text138;
	private String text139;
	private String text140;
	private String text141;
	private String text142;
	private String text143;
	private String text144;
	private String text145;
	private String text146;
	private String text147;
	private String text148;
	private String text149;
	private String text150;
	private String text151;
	private String text152;
	private String text153;
	private String text154;
	private String text155;
	private String text156;
	private String text157;
	private String text158;
	private String text159;
	private String text160;
	private String text161;
	private String text162;
	private String text163;
	private String text164;
	private String text165;
	private String text166;
	private String text167;
	private String text168;
	private String text169;
	private String text170;
	private String text171;
	private String text172;
	private String text173;
	private String text174;
	private String text175;
	private String text176;
	private String text177;
	private String text178;
	private String text179;
	private String text180;
	private String text181;
	private String text182;
	private String text183;
	private String text184;
	private String text185;
	private String text186;
	private String text187;
	private String text188;
	private String text189;
	private String text190;
	private String text191;
	private String text192;
	private String text193;
	private String text194;
	private String text195;
	private String text196;
	private String text197;
	private String text198;
	private String text199;
	private String text200;
	private String text201;
	private String text202;
	private String text203;
	private String text204;
	private String text205;
	private String text206;
	private String text207;
	private String text208;
	private String text209;
	private String text210;
	private String text211;
	private String text212;
	private String text213;
	private String text214;
	private String text215;
	private String text216;
	private String text217;
	private String text218;
	private String text219;
	private String text220;
	private String text221;
	private String text222;
	private String text223;
	private String text224;
	private String text225;
	private String text226;
	private String text227;
	private String text228;
	private String text229;
	private String text230;
	private String text231;
	private String text232;
	private String text233;
	private String text234;
	private String text235;
	private String text236;
	private String text237;
	private String text238;
	private String text239;
	private String text240;
	private String text241;
	private String text242;
	private String text243;
	private String text244;
	private String text245;
	private String text246;
	private String text247;
	private String text248;
	private String text249;
	private String text250;
	private String text251;
	private String text252;
	private String text253;
	private String text254;
	private String text255;
	private String text256;
	private String text257;
	private String text258;
	private String text259;
	private String text260;
	private String text261;
	private String text262;
	private String text263;
	private String text264;
	private String text265;
	private String text266;
	private String text267;
	private String text268;
	private String text269;
	private String text270;
	private String text271;
	private String text272;
	private String text273;
	private String text274;
	private String text275;
	private String text276;
	private String text277;
	private String text278;
	private String text279;
	private String text280;
	private String text281;
	private String text282;
	private String text283;
	private String text284;
	private String text285;
	private String text286;
	private String text287;
	private String text288;
	private String text289;
	private String text290;
	private String text291;
	private String text292;
	private String text293;
	private String text294;
	private String text295;
	private String text296;
	private String text297;
	private String text298;
	private String text299;
	private String text300;
	private String text301;
	private String text302;
	private String text303;
	private String text304;
	private String text305;
	private String text306;
	private String text307;
	private String text308;
	private String text309;
	private String text310;
	private String text311;
	private String text312;
	private String text313;
	private String text314;
	private String text315;
	private String text316;
	private String text317;
	private String text318;
	private String text319;
	private String text320;
	private String text321;
	private String text322;
	private String text323;
	private String text324;
	private String text325;
	private String text326;
	private String text327;
	private String text328;
	private String text329;
	private String text330;
	private String text331;
	private String text332;
	private String text333;
	private String text334;
	private String text335;
	private String text336;
	private String text337;
	private String text338;
	private String text339;
	private String text340;
	private String text341;
	private String text342;
	private String text343;
	/**
	 * texts344 through texts364 are 21 String arrays, each null until assigned. An array's length
	 * is fixed once it is created, so holding more strings means allocating a larger array and
	 * copying the old entries into it.
	 */
	private String[] texts344;
	private String[] texts345;
	private String[] texts346;
	private String[] texts347;
	private String[] texts348;
	private String[] texts349;
	private String[] texts350;
	private String[] texts351;
	private String[] texts352;
	private String[] texts353;
	private String[] texts354;
	private String[] texts355;
	private String[] texts356;
	private String[] texts357;
	private String[] texts358;
	private String[] texts359;
	private String[] texts360;
	private String[] texts361;
	private String[] texts362;
	private String[] texts363;
	private String[] texts364;
	/**
	 * textTable365 is an array of String arrays. Each row is its own array, so rows can differ in
	 * length and any row can itself be null.
	 */
	private String[][] textTable365;
	/**
	 * Texture, Shape, Sequence and Clip come from the onepiece package and are written with the
	 * full package name throughout, since only GameMidlet is imported from it.
	 */
	private app.core2.com.silvershield.onepiece.Texture texture366;
	private app.core2.com.silvershield.onepiece.Texture texture367;
	private boolean flag368;
	private Input input369;
	/**
	 * flags370 through flags372 are boolean arrays; a new boolean[n] starts with all n entries
	 * false.
	 */
	private boolean[] flags370;
	private boolean[] flags371;
	private boolean[] flags372;
	private boolean flag373;
	private boolean flag374;
	private boolean flag375;
	private boolean flag376;
	private boolean flag377;
	private boolean flag378;
	private boolean flag379;
	private boolean flag380;
	private boolean flag381;
	/**
	 * value382 through value385 are 32-bit ints. A sum past 2147483647 wraps around, so 2147483647
	 * + 1 gives -2147483648.
	 */
	private int value382;
	private int value383;
	private int value384;
	private int value385;
	/**
	 * time386 and time387 are 64-bit longs. A product of two ints is computed in int before it is
	 * widened, so 100000 * 100000 stored here gives 1410065408 unless one operand is made long
	 * first.
	 */
	private long time386;
	private long time387;
	private int value388;
	private int value389;
	private int value390;
	private int value391;
	private int value392;
	private int value393;
	private int value394;
	private app.core2.com.silvershield.onepiece.Texture texture395;
	/**
	 * code396 through code399 are bytes holding -128 to 127. Arithmetic on them produces int, and
	 * storing the result back needs a cast that wraps, so (byte) 200 becomes -56.
	 */
	private byte code396;
	private byte code397;
	private byte code398;
	private byte code399;
	/**
	 * The references from boss400 to quest423 each point to one object of a game type. Two fields
	 * of the same type, such as player420 and player421, may refer to the same object or to
	 * different ones.
	 */
	private Boss boss400;
	private Trigger trigger401;
	private Trigger trigger402;
	private World world403;
	private Renderer renderer404;
	private Sprite sprite405;
	private Scene scene406;
	private Spell spell407;
	private Follower follower408;
	private Follower follower409;
	private Palette palette410;
	private Touch touch411;
	private Scroller scroller412;
	private Scroller scroller413;
	private Battle battle414;
	private Animation animation415;
	private Animation animation416;
	private Bullet bullet417;
	private Npc npc418;
	private Portal portal419;
	private Player player420;
	private Player player421;
	private Party party422;
	private Quest quest423;
	private app.core2.com.silvershield.onepiece.Texture texture424;
	private boolean flag425;
	private String text426;
	private boolean flag427;
	private app.core2.com.silvershield.onepiece.Texture texture428;
	/**
	 * cube429 through cube439 are eleven three-level int arrays, and each level is allocated
	 * separately. A new int[2][3][4] creates 1 + 2 + 6 arrays holding 24 int slots, all zero.
	 */
	private int[][][] cube429;
	private int[][][] cube430;
	private int[][][] cube431;
	private int[][][] cube432;
	private int[][][] cube433;
	private int[][][] cube434;
	private int[][][] cube435;
	private int[][][] cube436;
	private int[][][] cube437;
	private int[][][] cube438;
	private int[][][] cube439;
	private boolean flag440;
	private boolean flag441;
	private byte code442;
	private ItemInfo itemInfo443;
	private boolean flag444;
	private int value445;
	private int value446;
	private boolean flag447;
	private Cursor cursor448;
	private boolean flag449;
	private app.core2.com.silvershield.onepiece.Sequence sequence450;
	private int value451;
	private int[][] grid452;
	/**
	 * sequence453 through sequence468 are sixteen Sequence references, together with sequence450
	 * just above.
	 */
	private app.core2.com.silvershield.onepiece.Sequence sequence453;
	private app.core2.com.silvershield.onepiece.Sequence sequence454;
	private app.core2.com.silvershield.onepiece.Sequence sequence455;
	private app.core2.com.silvershield.onepiece.Sequence sequence456;
	private app.core2.com.silvershield.onepiece.Sequence sequence457;
	private app.core2.com.silvershield.onepiece.Sequence sequence458;
	private app.core2.com.silvershield.onepiece.Sequence sequence459;
	private app.core2.com.silvershield.onepiece.Sequence sequence460;
	private app.core2.com.silvershield.onepiece.Sequence sequence461;
	private app.core2.com.silvershield.onepiece.Sequence sequence462;
	private app.core2.com.silvershield.onepiece.Sequence sequence463;
	private app.core2.com.silvershield.onepiece.Sequence sequence464;
	private app.core2.com.silvershield.onepiece.Sequence sequence465;
	private app.core2.com.silvershield.onepiece.Sequence sequence466;
	private app.core2.com.silvershield.onepiece.Sequence sequence467;
	private app.core2.com.silvershield.onepiece.Sequence sequence468;
	/**
	 * shortCube469 is a three-level short array. A short holds -32768 to 32767, so the cast
	 * (short) 40000 wraps to -25536.
	 */
	private short[][][] shortCube469;
	private boolean flag470;
	private app.core2.com.silvershield.onepiece.Texture texture471;
	private ListEntry listEntry472;
	private app.core2.com.silvershield.onepiece.Shape[] shapes473;
	private app.core2.com.silvershield.onepiece.Texture texture474;
	private app.core2.com.silvershield.onepiece.Texture texture475;
	private app.core2.com.silvershield.onepiece.Texture texture476;
	private app.core2.com.silvershield.onepiece.Texture texture477;
	private app.core2.com.silvershield.onepiece.Texture texture478;
	private int value479;
	private int value480;
	private int value481;
	private int value482;
	private int value483;
	private int value484;
	private int value485;
	private long time486;
	private int value487;
	private int value488;
	private int value489;
	private int[] values490;
	private boolean flag491;
	private int value492;
	private int value493;
	/**
	 * itemInfos494 and crews495 are arrays of objects. A new Crew[n] has n null elements until
	 * each one is filled, so code reading an element must allow for null.
	 */
	private ItemInfo[] itemInfos494;
	private Crew[] crews495;
	private short[] shorts496;
	private short[] shorts497;
	private Menu menu498;
	private int value499;
	private int[][] grid500;
	private app.core2.com.silvershield.onepiece.Shape[] shapes501;
	private GameState gameState502;
	private Actor actor503;
	private app.core2.com.silvershield.onepiece.Texture texture504;
	private app.core2.com.silvershield.onepiece.Texture texture505;
	private app.core2.com.silvershield.onepiece.Texture texture506;
	private app.core2.com.silvershield.onepiece.Texture texture507;
	private app.core2.com.silvershield.onepiece.Texture texture508;
	private app.core2.com.silvershield.onepiece.Texture texture509;
	private Chest chest510;
	private Chest chest511;
	private BattleField battleField512;
	private ListEntry listEntry513;
	private int value514;
	private boolean flag515;
	private boolean flag516;
	private int value517;
	private int value518;
	private int value519;
	private int value520;
	private int value521;
	private Pet pet522;
	private Pet pet523;
	private byte code524;
	private Actor actor525;
	private boolean flag526;
	private boolean flag527;
	private app.core2.com.silvershield.onepiece.Texture texture528;
	private int value529;
	private int value530;
	private int value531;
	private app.core2.com.silvershield.onepiece.Texture texture532;
	private boolean flag533;
	private boolean flag534;
	private boolean flag535;
	private boolean flag536;
	private boolean flag537;
	private boolean flag538;
	private boolean flag539;
	private boolean flag540;
	private boolean flag541;
	private boolean flag542;
	private boolean flag543;
	private byte code544;
	private int value545;
	private int value546;
	private int value547;
	private app.core2.com.silvershield.onepiece.Texture texture548;
	private int value549;
	/**
	 * shortGrid550 is a two-level short array whose rows are allocated separately and may differ
	 * in length.
	 */
	private short[][] shortGrid550;
	private app.core2.com.silvershield.onepiece.Clip clip551;
	private app.core2.com.silvershield.onepiece.Clip clip552;
	private ListEntry listEntry553;
	private boolean flag554;
	private boolean flag555;
	private int value556;
	private int value557;
	private Door door558;
	private TileMap tileMap559;
	private Frame[] frames560;
	private app.core2.com.silvershield.onepiece.Shape shape561;
	private app.core2.com.silvershield.onepiece.Shape shape562;
	private int[][] grid563;
	private ListEntry listEntry564;
	private Frame frame565;
	private app.core2.com.silvershield.onepiece.Shape shape566;
	private int value567;
	private int value568;
	private app.core2.com.silvershield.onepiece.Texture texture569;
	private byte code570;
	private short number571;
	private boolean flag572;
	private int value573;
	private boolean flag574;
	private int value575;
	private app.core2.com.silvershield.onepiece.Shape shape576;
	private app.core2.com.silvershield.onepiece.Shape shape577;
	private app.core2.com.silvershield.onepiece.Shape shape578;
	private Frame frame579;
	private Frame frame580;
	private Frame frame581;
	private Frame frame582;
	private int value583;
	private int value584;
	private byte code585;
	private String text586;
	private app.core2.com.silvershield.onepiece.Shape[] shapes587;
	private app.core2.com.silvershield.onepiece.Shape[] shapes588;
	private app.core2.com.silvershield.onepiece.Shape[] shapes589;
	private app.core2.com.silvershield.onepiece.Shape[] shapes590;
	private app.core2.com.silvershield.onepiece.Shape shape591;
	private app.core2.com.silvershield.onepiece.Shape shape592;
	private app.core2.com.silvershield.onepiece.Shape shape593;
	private app.core2.com.silvershield.onepiece.Shape shape594;
	private app.core2.com.silvershield.onepiece.Shape shape595;
	private int[][] grid596;
	private int[][] grid597;
	private int[][] grid598;
	private int[][] grid599;
	private int[][] grid600;
	private int[][] grid601;
	private int[][] grid602;
	private int[] values603;
	private int value604;
	private int value605;
	private int value606;
	private int value607;
	private int value608;
	private int value609;
	private int value610;
	private int value611;
	private int value612;
	private int value613;
	private int value614;
	private int value615;
	private int value616;
	private int value617;
	private int value618;
	private int value619;
	private int value620;
	private int value621;
	private int value622;
	private boolean flag623;
	private byte code624;
	private byte code625;
	private byte code626;
	private boolean flag627;
	private app.core2.com.silvershield.onepiece.Texture texture628;
	private app.core2.com.silvershield.onepiece.Texture texture629;
	private app.core2.com.silvershield.onepiece.Texture texture630;
	private int value631;
	private int value632;
	private int value633;
	/**
	 * graphic634 and graphic635 are two Graphic references, with five more, graphic987 to
	 * graphic991, further down.
	 */
	private Graphic graphic634;
	private Graphic graphic635;
	private int value636;
	private int value637;
	private int value638;
	private int value639;
	private int value640;
	private int value641;
	private boolean flag642;
	private boolean flag643;
	private boolean flag644;
	private int[] values645;
	private int[] values646;
	private int value647;
	private int value648;
	private int value649;
	private int value650;
	private int value651;
	private boolean flag652;
	private int value653;
	private int value654;
	private app.core2.com.silvershield.onepiece.Texture texture655;
	private int value656;
	private int value657;
	private int value658;
	private int value659;
	private Door door660;
	private Label label661;
	private Label label662;
	private Label label663;
	private int value664;
	private int value665;
	private int value666;
	private int value667;
	private int value668;
	private int value669;
	private int value670;
	private int value671;
	private int value672;
	private int value673;
	private boolean flag674;
	private boolean flag675;
	private int value676;
	private int value677;
	private int value678;
	private int value679;
	private int value680;
	private int value681;
	private int value682;
	private int value683;
	private String text684;
	private int value685;
	private int value686;
	private int value687;
	private int value688;
	private boolean flag689;
	private int value690;
	private app.core2.com.silvershield.onepiece.Texture texture691;
	private app.core2.com.silvershield.onepiece.Texture texture692;
	private boolean flag693;
	private boolean flag694;
	private short number695;
	private ListEntry listEntry696;
	private boolean flag697;
	private Shop shop698;
	private boolean flag699;
	private Inventory inventory700;
	private app.core2.com.silvershield.onepiece.Sequence sequence701;
	private app.core2.com.silvershield.onepiece.Texture texture702;
	private Frame frame703;
	private Frame frame704;
	private int value705;
	private int value706;
	private int value707;
	private int value708;
	private int value709;
	private ListEntry listEntry710;
	private Notice notice711;
	private int value712;
	private int value713;
	private int value714;
	private String[] texts715;
	private String text716;
	/**
	 * bytes717 stores signed bytes. To read one as 0 to 255, mask it with & 0xFF: (byte) 0xF0 is
	 * -16, and -16 & 0xFF is 240.
	 */
	private byte[] bytes717;
	private Manager manager718;
	private boolean flag719;
	private short number720;
	private short number721;
	private short number722;
	private short number723;
	private short number724;
	private short number725;
	private short number726;
	private short number727;
	private short number728;
	private short number729;
	private Frame frame730;
	private Frame frame731;
	private Frame frame732;
	private Frame frame733;
	private Frame frame734;
	private Frame frame735;
	private int value736;
	private ImageCache imageCache737;
	private int[][] grid738;
	private Tile tile739;
	private short[][] shortGrid740;
	private ListEntry listEntry741;
	private int value742;
	private int value743;
	private ListEntry listEntry744;
	private ListEntry listEntry745;
	private ListEntry listEntry746;
	private ListEntry listEntry747;
	private ListEntry listEntry748;
	private ListEntry listEntry749;
	private ListEntry listEntry750;
	private ListEntry listEntry751;
	private Actor actor752;
	private String text753;
	private Minimap minimap754;
	private ListEntry listEntry755;
	private boolean flag756;
	private boolean flag757;
	private byte code758;
	private byte code759;
	private byte code760;
	private byte code761;
	private byte code762;
	private byte code763;
	private int value764;
	private int value765;
	private int value766;
	private app.core2.com.silvershield.onepiece.Texture texture767;
	private app.core2.com.silvershield.onepiece.Texture texture768;
	private app.core2.com.silvershield.onepiece.Texture texture769;
	private short[] shorts770;
	private short[] shorts771;
	private byte[] bytes772;
	private byte[] bytes773;
	/**
	 * cellGrid774 is a two-level Cell array. Both its rows and its cells start as null once
	 * allocated, and they must be filled before their members are used.
	 */
	private Cell[][] cellGrid774;
	private app.core2.com.silvershield.onepiece.Sequence sequence775;
	private Slot[] slots776;
	private short[] shorts777;
	private app.core2.com.silvershield.onepiece.Texture texture778;
	private app.core2.com.silvershield.onepiece.Texture texture779;
	private app.core2.com.silvershield.onepiece.Texture texture780;
	private byte code781;
	private byte code782;
	private String text783;
	private boolean flag784;
	private boolean flag785;
	private short number786;
	private short number787;
	private Marker marker788;
	private int value789;
	private int value790;
	private int value791;
	private int value792;
	private int value793;
	private short number794;
	private short number795;
	private short number796;
	private short number797;
	private short number798;
	private short number799;
	private app.core2.com.silvershield.onepiece.Texture texture800;
	private app.core2.com.silvershield.onepiece.Texture texture801;
	private app.core2.com.silvershield.onepiece.Texture texture802;
	private boolean flag803;
	private int value804;
	private boolean flag805;
	private int[][] grid806;
	private String[] texts807;
	private boolean flag808;
	private boolean flag809;
	private boolean flag810;
	private int value811;
	private int value812;
	private boolean flag813;
	private int value814;
	private short number815;
	private short number816;
	private short number817;
	private short number818;
	private boolean flag819;
	private int value820;
	private boolean flag821;
	private int value822;
	private int value823;
	/**
	 * time824 and time825 are further long fields, with the same range and int-to-long widening
	 * rules as time386.
	 */
	private long time824;
	private long time825;
	private SaveData saveData826;
	private app.core2.com.silvershield.onepiece.Texture texture827;
	private byte code828;
	private app.core2.com.silvershield.onepiece.Texture texture829;
	private boolean flag830;
	private Sound sound831;
	private Flow flow832;
	private boolean flag833;
	private boolean flag834;
	private boolean flag835;
	private byte code836;
	private byte code837;
	private short number838;
	private ListEntry listEntry839;
	private ListEntry listEntry840;
	private ListEntry listEntry841;
	private short number842;
	private short number843;
	private short number844;
	private short number845;
	private app.core2.com.silvershield.onepiece.Texture texture846;
	private ItemInfo itemInfo847;
	private short[] shorts848;
	private short[] shorts849;
	private int[] values850;
	/**
	 * Because of the single-type import at the top, this is java.util.Random. Two Random objects
	 * built with the same seed return the same sequence, and nextInt(n) returns a value from 0 to
	 * n-1.
	 */
	private Random random851;
	private app.core2.com.silvershield.onepiece.Shape[] shapes852;
	private TextBox textBox853;
	private Handler handler854;
	private boolean flag855;
	private app.core2.com.silvershield.onepiece.Texture texture856;
	private int value857;
	private String[] texts858;
	private int value859;
	private app.core2.com.silvershield.onepiece.Shape shape860;
	private int[][] grid861;
	private int[][][] cube862;
	private int[] values863;
	private ListEntry listEntry864;
	private ListEntry listEntry865;
	private ListEntry listEntry866;
	private ListEntry listEntry867;
	private ListEntry listEntry868;
	/**
	 * byteTable869 is an array of byte arrays. Each row is allocated on its own and may be null or
	 * of a different length from the others.
	 */
	private byte[][] byteTable869;
	private int value870;
	private int value871;
	private int[] values872;
	private String[] texts873;
	private String[] texts874;
	private String[] texts875;
	private int value876;
	private boolean flag877;
	private int value878;
	private int value879;
	private int value880;
	private boolean flag881;
	private String text882;
	private int[][] grid883;
	/**
	 * ratio884 and ratio885 are floats with about seven significant decimal digits, so 16777217
	 * stored as a float reads back as 16777216.
	 */
	private float ratio884;
	private float ratio885;
	private boolean flag886;
	private boolean flag887;
	private int value888;
	private int value889;
	private int value890;
	private int value891;
	private boolean flag892;
	/**
	 * input893 is a second Input reference, alongside input369; the two fields are separate and
	 * need not point to the same object.
	 */
	private Input input893;
	private GameMidlet midlet894;
	private boolean flag895;
	private boolean flag896;
	private byte code897;
	private byte code898;
	private String text899;
	/**
	 * clip900 through clip916 are seventeen Clip references. They are per-instance fields,
	 * separate from the static Clip fields that clears(71) resets.
	 */
	private app.core2.com.silvershield.onepiece.Clip clip900;
	private app.core2.com.silvershield.onepiece.Clip clip901;
	private app.core2.com.silvershield.onepiece.Clip clip902;
	private app.core2.com.silvershield.onepiece.Clip clip903;
	private app.core2.com.silvershield.onepiece.Clip clip904;
	private app.core2.com.silvershield.onepiece.Clip clip905;
	private app.core2.com.silvershield.onepiece.Clip clip906;
	private app.core2.com.silvershield.onepiece.Clip clip907;
	private app.core2.com.silvershield.onepiece.Clip clip908;
	private app.core2.com.silvershield.onepiece.Clip clip909;
	private app.core2.com.silvershield.onepiece.Clip clip910;
	private app.core2.com.silvershield.onepiece.Clip clip911;
	private app.core2.com.silvershield.onepiece.Clip clip912;
	private app.core2.com.silvershield.onepiece.Clip clip913;
	private app.core2.com.silvershield.onepiece.Clip clip914;
	private app.core2.com.silvershield.onepiece.Clip clip915;
	private app.core2.com.silvershield.onepiece.Clip clip916;
	private int[][] grid917;
	/**
	 * listEntry918 through listEntry925 are eight ListEntry references, starting null like the
	 * other ListEntry fields of this class.
	 */
	private ListEntry listEntry918;
	private ListEntry listEntry919;
	private ListEntry listEntry920;
	private ListEntry listEntry921;
	private ListEntry listEntry922;
	private ListEntry listEntry923;
	private ListEntry listEntry924;
	private ListEntry listEntry925;
	private byte code926;
	private boolean flag927;
	private short number928;
	private short number929;
	private short number930;
	private byte[] bytes931;
	private short number932;
	private app.core2.com.silvershield.onepiece.Shape[] shapes933;
	private short number934;
	private short number935;
	private byte code936;
	private Summon summon937;
	private Frame frame938;
	private Frame frame939;
	private app.core2.com.silvershield.onepiece.Texture texture940;
	private app.core2.com.silvershield.onepiece.Texture texture941;
	/**
	 * textures942 is a Texture array; its length is fixed when it is created, and its elements
	 * start null.
	 */
	private app.core2.com.silvershield.onepiece.Texture[] textures942;
	private byte[] bytes943;
	private short[] shorts944;
	private short[][] shortGrid945;
	private int[] values946;
	private int value947;
	private int value948;
	/**
	 * buffer949 and buffer950 are two Buffer references; buffer1088 near the end is a third.
	 */
	private Buffer buffer949;
	private Buffer buffer950;
	private int value951;
	private int value952;
	private int value953;
	private byte code954;
	private byte code955;
	private byte code956;
	private byte code957;
	private String[] texts958;
	private String[] texts959;
	private boolean flag960;
	private short[] shorts961;
	private short[][] shortGrid962;
	private int[][][] cube963;
	private int[][][] cube964;
	private int[][][] cube965;
	private int[][] grid966;
	private Badge[] badges967;
	private app.core2.com.silvershield.onepiece.Sequence sequence968;
	private app.core2.com.silvershield.onepiece.Sequence sequence969;
	private app.core2.com.silvershield.onepiece.Sequence sequence970;
	private app.core2.com.silvershield.onepiece.Shape shape971;
	private Button button972;
	private Button button973;
	private int value974;
	private int value975;
	private int value976;
	private int value977;
	private int value978;
	private int value979;
	private int value980;
	private int value981;
	private byte code982;
	private int value983;
	private int value984;
	private app.core2.com.silvershield.onepiece.Shape[] shapes985;
	private Frame frame986;
	private Graphic graphic987;
	private Graphic graphic988;
	private Graphic graphic989;
	private Graphic graphic990;
	private Graphic graphic991;
	private int value992;
	private int value993;
	private int value994;
	private int value995;
	private int value996;
	private int value997;
	private int value998;
	private int value999;
	private int value1000;
	private byte code1001;
	private byte code1002;
	private Recipe recipe1003;
	private short[][] shortGrid1004;
	private int[] values1005;
	/**
	 * shape1006 through shape1042 are 37 single Shape references, followed by four Shape arrays,
	 * shapes1043 to shapes1046.
	 */
	private app.core2.com.silvershield.onepiece.Shape shape1006;
	private app.core2.com.silvershield.onepiece.Shape shape1007;
	private app.core2.com.silvershield.onepiece.Shape shape1008;
	private app.core2.com.silvershield.onepiece.Shape shape1009;
	private app.core2.com.silvershield.onepiece.Shape shape1010;
	private app.core2.com.silvershield.onepiece.Shape shape1011;
	private app.core2.com.silvershield.onepiece.Shape shape1012;
	private app.core2.com.silvershield.onepiece.Shape shape1013;
	private app.core2.com.silvershield.onepiece.Shape shape1014;
	private app.core2.com.silvershield.onepiece.Shape shape1015;
	private app.core2.com.silvershield.onepiece.Shape shape1016;
	private app.core2.com.silvershield.onepiece.Shape shape1017;
	private app.core2.com.silvershield.onepiece.Shape shape1018;
	private app.core2.com.silvershield.onepiece.Shape shape1019;
	private app.core2.com.silvershield.onepiece.Shape shape1020;
	private app.core2.com.silvershield.onepiece.Shape shape1021;
	private app.core2.com.silvershield.onepiece.Shape shape1022;
	private app.core2.com.silvershield.onepiece.Shape shape1023;
	private app.core2.com.silvershield.onepiece.Shape shape1024;
	private app.core2.com.silvershield.onepiece.Shape shape1025;
	private app.core2.com.silvershield.onepiece.Shape shape1026;
	private app.core2.com.silvershield.onepiece.Shape shape1027;
	private app.core2.com.silvershield.onepiece.Shape shape1028;
	private app.core2.com.silvershield.onepiece.Shape shape1029;
	private app.core2.com.silvershield.onepiece.Shape shape1030;
	private app.core2.com.silvershield.onepiece.Shape shape1031;
	private app.core2.com.silvershield.onepiece.Shape shape1032;
	private app.core2.com.silvershield.onepiece.Shape shape1033;
	private app.core2.com.silvershield.onepiece.Shape shape1034;
	private app.core2.com.silvershield.onepiece.Shape shape1035;
	private app.core2.com.silvershield.onepiece.Shape shape1036;
	private app.core2.com.silvershield.onepiece.Shape shape1037;
	private app.core2.com.silvershield.onepiece.Shape shape1038;
	private app.core2.com.silvershield.onepiece.Shape shape1039;
	private app.core2.com.silvershield.onepiece.Shape shape1040;
	private app.core2.com.silvershield.onepiece.Shape shape1041;
	private app.core2.com.silvershield.onepiece.Shape shape1042;
	private app.core2.com.silvershield.onepiece.Shape[] shapes1043;
	private app.core2.com.silvershield.onepiece.Shape[] shapes1044;
	private app.core2.com.silvershield.onepiece.Shape[] shapes1045;
	private app.core2.com.silvershield.onepiece.Shape[] shapes1046;
	/**
	 * frame1047 through frame1078 are 32 Frame references, each null until assigned.
	 */
	private Frame frame1047;
	private Frame frame1048;
	private Frame frame1049;
	private Frame frame1050;
	private Frame frame1051;
	private Frame frame1052;
	private Frame frame1053;
	private Frame frame1054;
	private Frame frame1055;
	private Frame frame1056;
	private Frame frame1057;
	private Frame frame1058;
	private Frame frame1059;
	private Frame frame1060;
	private Frame frame1061;
	private Frame frame1062;
	private Frame frame1063;
	private Frame frame1064;
	private Frame frame1065;
	private Frame frame1066;
	private Frame frame1067;
	private Frame frame1068;
	private Frame frame1069;
	private Frame frame1070;
	private Frame frame1071;
	private Frame frame1072;
	private Frame frame1073;
	private Frame frame1074;
	private Frame frame1075;
	private Frame frame1076;
	private Frame frame1077;
	private Frame frame1078;
	/**
	 * grid1079 and grid1080 are two-level int arrays, and values1081 and values1082 are flat int
	 * arrays.
	 */
	private int[][] grid1079;
	private int[][] grid1080;
	private int[] values1081;
	private int[] values1082;
	private byte code1083;
	private byte code1084;
	private byte code1085;
	private byte code1086;
	/**
	 * This is java.util.Hashtable through the import. Its methods are synchronized, and put throws
	 * NullPointerException for a null key or a null value.
	 */
	private Hashtable table1087;
	private Buffer buffer1088;
	/**
	 * code1089, a byte, is the last field declared in the class.
	 */
	private byte code1089;
}
