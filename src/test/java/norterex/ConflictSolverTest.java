package norterex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConflictSolverTest {
	static final String CONFLICT = "a\n<<<<<<< L\nb\n=======\nB\n>>>>>>> R\nc\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	final Display display = Display.getDefault();
	final ArrayDeque<Boolean> answers = new ArrayDeque<>();
	final List<String> asked = new ArrayList<>();
	ConflictSolverDialog dialog;
	File merged;

	@Before
	public void answerFromQueue() {
		UserInteractions.instance = new UserInteractions() {
			public UserInteraction create(BaseDialog owner) {
				return new UserInteraction(owner) {
					public boolean ask(String title, String message, String yes, String no, boolean warning) {
						asked.add(title);
						return answers.remove();
					}
				};
			}
		};
	}

	@After
	public void closeWindows() {
		for (Shell shell : this.display.getShells()) {
			shell.dispose();
		}
	}

	File write(String name, String text, String encoding) throws Exception {
		File file = new File(this.folder.getRoot(), name);
		Files.write(file.toPath(), text.getBytes(encoding));
		return file;
	}

	/** Builds the window as ConflictSolver does. */
	StyledText[] open(String mergedText, String encoding) throws Exception {
		TextFileSettings text = new TextFileSettings(encoding);
		this.merged = write("merged", mergedText, encoding);
		MergeFiles files = new MergeFiles(write("left", "a\nb\nc\n", encoding), "L", write("right", "a\nB\nc\n", encoding), "R", this.merged, "M", null, text, text, text, null);
		SettingsNode settings = SettingsNode.load(new File(this.folder.getRoot(), "settings"), ConflictSolverSettings.createSettingsDefinition());
		this.dialog = new ConflictSolverDialog("M", new MergeContext(new ConflictMarkers(), new DefaultConflictValidator(), new MergeViewConfig(), new MergeActions(),
				new ShortcutStore(settings), new LayoutStateStore(settings), new EditorPreferences(settings), new UiStyle()), new ParentWindow(null), settings);
		LoadedMerge loaded = ConflictSolverDialog.createModel(files);
		this.dialog.create();
		this.dialog.loadMerge(loaded.getModel(), "L", "R", "M", loaded.getDocument(), text);
		List<StyledText> texts = new ArrayList<>();
		collect(this.dialog.shell, texts);
		return texts.toArray(new StyledText[3]);
	}

	void collect(Control control, List<StyledText> texts) {
		if (control instanceof StyledText) {
			texts.add((StyledText) control);
		} else if (control instanceof org.eclipse.swt.widgets.Composite) {
			for (Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren()) {
				collect(child, texts);
			}
		}
	}

	MenuItem item(String label) {
		for (MenuItem cascade : this.dialog.getMenuBar().getItems()) {
			for (MenuItem item : cascade.getMenu().getItems()) {
				if (item.getText().equals(label)) {
					return item;
				}
			}
		}
		throw new AssertionError(label);
	}

	void choose(String label) {
		item(label).notifyListeners(SWT.Selection, new Event());
	}

	int caretLine(StyledText text) {
		return text.getLineAtOffset(text.getCaretOffset());
	}

	@Test
	public void highlighterFlagsOnlyCompleteBlocks() {
		StyledText text = new StyledText(new Shell(this.display), SWT.NONE);
		text.setText("<<<<<<<\n<<<<<<<\nx\n=======\n>>>>>>>\n<<<<<<<\n>>>>>>>\n<<<<<<<\n=======");
		LineAnnotations annotations = new LineAnnotations();
		ConflictHighlighter highlighter = new ConflictHighlighter(new ConflictMarkers());
		highlighter.decorate(new TextLines(text), annotations);
		boolean[] flags = new boolean[annotations.getCount()];
		for (int i = 0; i < flags.length; i++) {
			flags[i] = annotations.get(i).isConflict();
		}
		assertArrayEquals(new boolean[] {false, true, true, true, true, false, false, false, false}, flags);
		text.setText("=======\n>>>>>>>\nx\nx\nx");
		highlighter.decorate(new TextLines(text), annotations);
		assertFalse(annotations.get(1).isConflict());
	}

	@Test
	public void loadShowsTheFilesAndPaintsConflicts() throws Exception {
		StyledText[] texts = open(CONFLICT, "UTF-8");
		assertEquals("a\nb\nc\n", texts[0].getText());
		assertEquals(CONFLICT, texts[1].getText());
		assertEquals("a\nB\nc\n", texts[2].getText());
		assertEquals(Arrays.asList(false, true, false), Arrays.asList(texts[0].getEditable(), texts[1].getEditable(), texts[2].getEditable()));
		assertNull(texts[1].getLineBackground(0));
		assertEquals(new UiStyle().conflictBackground, texts[1].getLineBackground(3));
		assertNull(texts[1].getLineBackground(6));
	}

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
		assertEquals(1, caretLine(texts[1]));
		choose("Next Conflict");
		assertEquals(7, caretLine(texts[1]));
		choose("Previous Conflict");
		assertEquals(1, caretLine(texts[1]));
		choose("Next Change");
		assertEquals(3, caretLine(texts[1]));
		choose("Previous Change");
		assertEquals(1, caretLine(texts[1]));
		choose("Apply Right");
		assertEquals("a\nB\nc\n<<<<<<< L\n", texts[1].getText().substring(0, 16));
		choose("Next Conflict");
		choose("Apply Left");
		assertEquals("a\nB\nc\nd\n", texts[1].getText());
	}

	@Test
	public void closeAsksToSaveThenTheValidator() throws Exception {
		StyledText[] texts = open(CONFLICT, "UTF-8");
		texts[1].replaceTextRange(0, 1, "z");
		this.answers.add(false);
		assertFalse(this.dialog.canClose(true));
		this.answers.addAll(Arrays.asList(true, false));
		assertFalse(this.dialog.canClose(true));
		assertEquals(Arrays.asList("Save Changes", "Save Changes", "Unresolved Conflicts"), this.asked);
		assertEquals("z" + CONFLICT.substring(1), new String(Files.readAllBytes(this.merged.toPath()), "UTF-8"));
		this.answers.addAll(Arrays.asList(true, true));
		choose("&Close");
		assertTrue(this.dialog.shell.isDisposed());
	}

	@Test
	public void menusHoldTheActionsWithTheirAccelerators() throws Exception {
		StyledText[] texts = open(CONFLICT, "UTF-8");
		assertEquals(SWT.MOD1 | 'S', item("&Save").getAccelerator());
		assertEquals(SWT.ALT | SWT.ARROW_RIGHT, item("Apply Left").getAccelerator());
		assertEquals(SWT.F6 | SWT.CTRL | SWT.SHIFT, item("Previous Conflict").getAccelerator());
		assertEquals('2' | SWT.CTRL | SWT.SHIFT, item("Left and Merged").getAccelerator());
		choose("Left and Merged");
		assertFalse(texts[2].getParent().getVisible());
		choose("Left and Right above Merged");
		assertTrue(texts[2].getParent().getVisible());
		assertNotSame(texts[0].getParent().getParent(), texts[1].getParent().getParent());
		choose("&Word Wrap");
		assertTrue(texts[0].getWordWrap());
	}

	@Test
	public void settingsAreStoredAndReadBack() throws Exception {
		File file = new File(this.folder.getRoot(), "stored");
		StorageDefinitionBuilder definition = new StorageDefinitionBuilder();
		definition.include(ConflictSolverSettings.createSettingsDefinition());
		definition.register("ExternalToolStarter", ExternalToolStarter.class, new StorableFactory() {
			public Storable create() {
				return new ExternalToolStarter();
			}
		});
		ConflictSolverSettings settings = new ConflictSolverSettings();
		settings.setUseExternalConflictSolver(true);
		SettingsNode node = SettingsNode.load(file, definition);
		node.writeObject("solver", settings);
		node.save();
		node = SettingsNode.load(file, definition);
		assertTrue(((ConflictSolverSettings) node.readObject("solver", null)).getUseExternalConflictSolver());
		node.writeString("solver", "Unknown");
		try {
			node.readObject("solver", null);
			fail();
		} catch (StorageException expected) {
		}
	}

	@Test
	public void runMergeRunsTheToolWithTheVariables() throws Exception {
		File left = write("left", "l", "UTF-8"), right = write("right", "r", "UTF-8");
		this.merged = write("merged", "m", "UTF-8");
		TextFileSettings text = new TextFileSettings("UTF-8");
		MergeFiles files = new MergeFiles(left, "L", right, "R", this.merged, "M", null, text, text, text, null);
		ConflictSolverSettings settings = new ConflictSolverSettings();
		SettingsNode node = SettingsNode.load(new File(this.folder.getRoot(), "settings"), ConflictSolverSettings.createSettingsDefinition());
		node.writeString("command", "cp");
		node.writeString("arguments", "${rightFile} ${mergedFile}${baseFile}");
		settings.getStarter().load(node);
		UserInteraction interaction = UserInteractions.instance.create(null);
		assertTrue(ConflictSolverSettings.runMerge(files, "UTF-8", null, settings, new ProgressReporter(), interaction));
		assertEquals("r", new String(Files.readAllBytes(this.merged.toPath())));
		node.writeString("command", "false");
		settings.getStarter().load(node);
		assertFalse(ConflictSolverSettings.runMerge(files, "UTF-8", null, settings, new ProgressReporter(), interaction));
	}

	@Test
	public void markerRenderersDrawTheirShapes() {
		RGB red = new RGB(255, 0, 0);
		MarkerRenderer[] renderers = {MarkerRenderer.circleRenderer, MarkerRenderer.squareRenderer, MarkerRenderer.diamondRenderer, MarkerRenderer.linesRenderer, MarkerRenderer.crossRenderer};
		int[][] points = {{8, 5}, {5, 8}, {6, 6}, {8, 5}, {8, 8}};
		for (int i = 0; i < renderers.length; i++) {
			Image image = new Image(this.display, 16, 16);
			GC gc = new GC(image);
			renderers[i].draw(gc, 16, 0, 0, new Color(red), this.display.getSystemColor(SWT.COLOR_WHITE));
			gc.dispose();
			RGB drawn = image.getImageData().palette.getRGB(image.getImageData().getPixel(points[i][0], points[i][1]));
			assertTrue(i + " " + drawn, drawn.red > 150 && drawn.green < 150);
			image.dispose();
		}
	}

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
