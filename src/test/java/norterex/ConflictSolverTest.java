/*
 * Tests the conflict solver on a real SWT display. Most tests write left, right and merged files
 * into a temporary folder, build the dialog as the program does and drive it by firing menu items.
 * Questions the dialog asks come from a queue, set up by replacing the shared UserInteractions
 * factory before the dialog exists. Other tests cover the highlighter, settings storage, running
 * an external merge tool, marker drawing and the item check task.
 */
package norterex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.*;
import org.eclipse.swt.widgets.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ConflictSolverTest {
	static final String CONFLICT = "a\n<<<<<<< L\nb\n=======\nB\n>>>>>>> R\nc\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Display.getDefault creates the display on first use on this thread; every widget in these
	 * tests hangs off it.
	 */
	final Display display = Display.getDefault();
	/**
	 * The stubbed ask returns these in order; remove throws NoSuchElementException if more
	 * questions are asked than answers queued.
	 */
	final ArrayDeque<Boolean> answers = new ArrayDeque<>();
	ConflictSolverDialog dialog;
	File merged;

	File write(String name, String text, String encoding) throws Exception {
		return Files.write(new File(this.folder.getRoot(), name).toPath(), text.getBytes(encoding)).toFile();
	}

	/**
	 * Left and right differ only in the middle line, b against B, matching the two sides of
	 * CONFLICT; the merged file is kept so tests can read what was saved.
	 */
	MergeFiles files(String mergedText, String encoding) throws Exception {
		TextFileSettings settings = new TextFileSettings(encoding);
		this.merged = write("merged", mergedText, encoding);
		return new MergeFiles(write("left", "a\nb\nc\n", encoding), "L", write("right", "a\nB\nc\n", encoding), "R", this.merged, "M", null, settings, settings, settings, null);
	}

	/**
	 * Each call loads a fresh node from the same file, so a second node sees a value only after
	 * save.
	 */
	SettingsNode settings() throws Exception {
		return SettingsNode.load(new File(this.folder.getRoot(), "settings"), ConflictSolver.createDefinition());
	}

	/** The window as the start builds it; the panes left, merged, right. */
	StyledText[] open(String mergedText, String encoding) throws Exception {
		// Set before the dialog is built, so ask calls through interactions this factory creates
		// are answered from answers.
		UserInteractions.instance = new UserInteractions() {
			UserInteraction create(BaseDialog owner) {
				return new UserInteraction(owner) {
					boolean ask(String title, String message, String yes, String no, boolean warning) {
						return answers.remove();
					}
				};
			}
		};
		this.dialog = ConflictSolver.createDialog(files(mergedText, encoding), settings());
		List<StyledText> texts = new ArrayList<>();
		collect(this.dialog.shell, texts);
		// The panes come back in widget-tree order; toArray leaves unused slots null if fewer than
		// three are found.
		return texts.toArray(new StyledText[3]);
	}

	/**
	 * Depth-first walk that collects StyledText controls and does not descend into them.
	 */
	void collect(Control control, List<StyledText> texts) {
		if (control instanceof StyledText) {
			texts.add((StyledText) control);
		} else if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collect(child, texts);
			}
		}
	}

	/**
	 * Matches the full label, ampersand included, against the items in each menu bar entry's menu;
	 * returns null when no item matches.
	 */
	MenuItem item(String label) {
		for (MenuItem cascade : this.dialog.getMenuBar().getItems()) {
			for (MenuItem item : cascade.getMenu().getItems()) {
				if (item.getText().equals(label)) {
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * Sends the selection event straight to the item's listeners, as a click would.
	 */
	void choose(String label) {
		item(label).notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Line numbers are zero-based.
	 */
	int caretLine(StyledText text) {
		return text.getLineAtOffset(text.getCaretOffset());
	}

	@Test
	public void highlighterFlagsOnlyCompleteBlocks() {
		StyledText text = new StyledText(new Shell(this.display), SWT.NONE);
		text.setText("<<<<<<<\n<<<<<<<\nx\n=======\n>>>>>>>\n<<<<<<<\n>>>>>>>\n<<<<<<<\n=======");
		LineAnnotations annotations = new LineAnnotations();
		new ConflictHighlighter(new ConflictMarkers()).decorate(new TextLines(text), annotations);
		String flags = "";
		for (LineAnnotation annotation : annotations) {
			flags += annotation.isConflict() ? 1 : 0;
		}
		assertEquals("011110000", flags);
	}

	@Test
	public void loadShowsTheFilesAndPaintsConflicts() throws Exception {
		StyledText[] texts = open(CONFLICT, "UTF-8");
		assertEquals("a\nb\nc\n" + CONFLICT + "a\nB\nc\n", texts[0].getText() + texts[1].getText() + texts[2].getText());
		assertEquals("[false, true, false]", Arrays.toString(new boolean[] {texts[0].getEditable(), texts[1].getEditable(), texts[2].getEditable()}));
		assertNull(texts[1].getLineBackground(0));
		assertEquals(new UiStyle().conflictBackground, texts[1].getLineBackground(3));
	}

	/**
	 * ISO-8859-1 checks that save re-encodes: inserting "à " at offset 0 puts a star before the
	 * title M, and saving writes bytes that decode back under that charset and removes the star.
	 */
	@Test
	public void editMarksTheTitleAndSaveWritesInTheEncoding() throws Exception {
		StyledText[] texts = open("caf\u00e9\n", "ISO-8859-1");
		texts[1].replaceTextRange(0, 0, "\u00e0 ");
		assertEquals("*M", this.dialog.shell.getText());
		choose("&Save");
		assertEquals("\u00e0 caf\u00e9\n", new String(Files.readAllBytes(this.merged.toPath()), "ISO-8859-1"));
		assertEquals("M", this.dialog.shell.getText());
	}

	@Test
	public void navigationAndApplyWorkAtTheCaret() throws Exception {
		StyledText[] texts = open(CONFLICT + "<<<<<<< L\nd\n=======\nD\n>>>>>>> R\n", "UTF-8");
		choose("Next Conflict");
		choose("Next Conflict");
		assertEquals(7, caretLine(texts[1]));
		choose("Previous Conflict");
		assertEquals(1, caretLine(texts[1]));
		choose("Next Change");
		assertEquals(3, caretLine(texts[1]));
		choose("Previous Change");
		choose("Apply Right");
		choose("Next Conflict");
		choose("Apply Left");
		assertEquals("a\nB\nc\nd\n", texts[1].getText());
	}

	/**
	 * Replacing the first character with z modifies the text; both canClose calls refuse, the edit
	 * ends up on disk, and the Close item then disposes the shell with all five queued answers
	 * used.
	 */
	@Test
	public void closeAsksToSaveThenTheValidator() throws Exception {
		open(CONFLICT, "UTF-8")[1].replaceTextRange(0, 1, "z");
		this.answers.addAll(Arrays.asList(false, true, false, true, true));
		assertFalse(this.dialog.canClose(true));
		assertFalse(this.dialog.canClose(true));
		assertEquals("z" + CONFLICT.substring(1), new String(Files.readAllBytes(this.merged.toPath())));
		choose("&Close");
		assertTrue(this.dialog.shell.isDisposed() && this.answers.isEmpty());
	}

	/**
	 * SWT.MOD1 is Command on macOS and Ctrl elsewhere; the layout item uses Ctrl+Alt+2. Choosing
	 * Left and Merged hides the right pane's parent, and Word Wrap turns wrapping on in the left
	 * pane.
	 */
	@Test
	public void menusHoldTheActionsWithTheirAccelerators() throws Exception {
		StyledText[] texts = open(CONFLICT, "UTF-8");
		assertEquals(SWT.MOD1 | 'S', item("&Save").getAccelerator());
		assertEquals('2' | SWT.CTRL | SWT.ALT, item("Left and Merged").getAccelerator());
		choose("Left and Merged");
		assertFalse(texts[2].getParent().getVisible());
		choose("&Word Wrap");
		assertTrue(texts[0].getWordWrap());
	}

	/**
	 * The round trip is checked through a second node loaded from the saved file; overwriting the
	 * type key with an unregistered name then makes readObject throw the expected
	 * StorageException.
	 */
	@Test(expected = StorageException.class)
	public void settingsAreStoredAndReadBack() throws Exception {
		ConflictSolverSettings solver = new ConflictSolverSettings();
		solver.setUseExternalConflictSolver(true);
		SettingsNode node = settings();
		node.writeObject("solver", solver);
		node.save();
		assertTrue(((ConflictSolverSettings) settings().readObject("solver", null)).getUseExternalConflictSolver());
		node.writeString("solver", "Unknown");
		node.readObject("solver", null);
	}

	/**
	 * With the command cp, the right file is copied onto the merged file, so runMerge returns true
	 * and merged holds the right text; the false command exits non-zero and runMerge returns
	 * false. A null dialog sends any question or error to the console.
	 */
	@Test
	public void runMergeRunsTheToolWithTheVariables() throws Exception {
		MergeFiles files = files("m", "UTF-8");
		ConflictSolverSettings solver = new ConflictSolverSettings();
		SettingsNode node = settings();
		node.writeString("command", "cp");
		node.writeString("arguments", "${rightFile} ${mergedFile}${baseFile}");
		solver.getStarter().load(node);
		UserInteraction interaction = new UserInteraction(null);
		assertTrue(ConflictSolverSettings.runMerge(files, "UTF-8", null, solver, new ProgressReporter(), interaction));
		assertEquals("a\nB\nc\n", new String(Files.readAllBytes(this.merged.toPath())));
		node.writeString("command", "false");
		solver.getStarter().load(node);
		assertFalse(ConflictSolverSettings.runMerge(files, "UTF-8", null, solver, new ProgressReporter(), interaction));
	}

	/**
	 * Each renderer draws red on white into a 16 by 16 image, and the pixel at the renderer's x, y
	 * pair in points, such as (8, 5) for the circle, must be reddish; the thresholds accept
	 * blended edge shades.
	 */
	@Test
	public void markerRenderersDrawTheirShapes() {
		MarkerRenderer[] renderers = {MarkerRenderer.circleRenderer, MarkerRenderer.squareRenderer, MarkerRenderer.diamondRenderer, MarkerRenderer.linesRenderer, MarkerRenderer.crossRenderer};
		int[] points = {8, 5, 5, 8, 6, 6, 8, 5, 8, 8};
		for (int i = 0; i < renderers.length; i++) {
			Image image = new Image(this.display, 16, 16);
			GC gc = new GC(image);
			renderers[i].draw(gc, 16, 0, 0, new Color(255, 0, 0), new Color(255, 255, 255));
			gc.dispose();
			RGB drawn = image.getImageData().palette.getRGB(image.getImageData().getPixel(points[2 * i], points[2 * i + 1]));
			assertTrue(drawn.red > 150 && drawn.green < 150);
		}
	}

	/**
	 * While another node is selected, running the task leaves lastModified at 0; after the item is
	 * selected, the loop dispatches pending UI events until none remain, and only then does
	 * lastModified equal the file's modification time.
	 */
	@Test
	public void itemCheckRefreshesOnlyWhileTheItemIsSelected() throws Exception {
		ItemNode item = new ItemNode(write("item", "", "UTF-8"));
		FilesList list = new FilesList(Arrays.asList(item));
		list.select(new ItemNode(this.folder.getRoot()));
		new ItemCheckTask(list, item).run();
		assertEquals(0, item.lastModified);
		list.select(item);
		while (this.display.readAndDispatch()) {
		}
		assertEquals(item.getKey().lastModified(), item.lastModified);
	}
}
