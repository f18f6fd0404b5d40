// The Android steps that Gradle's plugin would take, for plain Maven (run by gmavenplus in generate-sources):
// unpack the AARs and put their classes.jar on the class paths, merge their resources with the app's
// through Debian's aapt v1 (ids pinned from the committed R.java), write the R classes, copy the app's
// sources less the excluded ones, and write Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def base = project.basedir
def prop = { String k -> session.userProperties[k] ?: System.getProperty(k) ?: project.properties[k] }
def out = new File(project.build.directory)
def appRes = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def committedR = new File(base, 'src/main/java/com/selravex/b2bgeneric/R.java')
def appPackage = 'com.selravex.b2bgeneric'

// 1. AARs: unpack once, then let the compilers see classes.jar.
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.language = 'java'
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                f.withOutputStream { o -> o << zip.getInputStream(e) }
            }
        }
        if (!new File(dir, 'classes.jar').exists()) {
            new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
        jetify(new File(dir, 'classes.jar'))
        new File(dir, '.done').text = ''
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = handler
    libs << dir
}

// 2. Library resources, made readable for aapt v1.
def fixedRes = []
libs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.directory) return
    def fixed = new File(out, "aar-res/${dir.name}")
    if (!new File(fixed, '.done').exists()) {
        res.eachDir { d ->
            def m = (d.name =~ /-v(\d+)/)
            if (m.find() && m.group(1).toInteger() >= 30) return
            def target = new File(fixed, d.name)
            target.mkdirs()
            d.eachFile { f ->
                if (d.name.startsWith('values') && f.name.endsWith('.xml')) {
                    def t = f.getText('UTF-8')
                    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    t = t.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
                    new File(target, f.name).setText(t, 'UTF-8')
                } else {
                    java.nio.file.Files.copy(f.toPath(), new File(target, f.name).toPath(),
                            java.nio.file.StandardCopyOption.REPLACE_EXISTING)
                }
            }
        }
        new File(fixed, '.done').text = ''
    }
    fixedRes << fixed
}

// 3. Generated resources: ids declared up front, undefined styleable attrs, fonts, public.xml.
def gen = new File(out, 'generated-res')
gen.deleteDir()
new File(gen, 'values').mkdirs()
def allRes = [appRes] + fixedRes
def xmlFiles = allRes.findAll { it.directory }.collectMany { r ->
    def l = []; r.eachFileRecurse { if (it.name.endsWith('.xml')) l << it }; l
}
def ids = new TreeSet()
def definedAttrs = new HashSet()
def styleableAttrs = new HashSet()
xmlFiles.each { f ->
    def t = f.getText('UTF-8')
    (t =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { ids << it[1] }
    (t =~ /<item\s+type="id"\s+name="([^"]+)"/).each { ids << it[1] }
    if (f.parentFile.name.startsWith('values')) {
        (t =~ /<attr\b([^>]*?)(\/?)>/).each {
            def name = (it[1] =~ /name="([A-Za-z0-9_]+)"/)
            if (!name.find()) return
            if (it[1].contains('format=') || it[2] == '') definedAttrs << name.group(1) else styleableAttrs << name.group(1)
        }
    }
}
def w = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
ids.each { w << "  <item type=\"id\" name=\"${it}\"/>\n" }
(styleableAttrs - definedAttrs).each { w << "  <attr name=\"${it}\"/>\n" }
w << '</resources>\n'
new File(gen, 'values/ids.xml').text = w.toString()

def rTypes = [:]
def current = null
committedR.eachLine { line ->
    def c = (line =~ /public static final class (\w+) \{/)
    if (c.find()) { current = c.group(1); rTypes[current] = [:]; return }
    def m = (line =~ /public static final int (\w+) = (\d+);/)
    if (m.find() && current) rTypes[current][m.group(1)] = m.group(2).toLong()
}
def fontDir = new File(gen, 'font'); fontDir.mkdirs()
rTypes['font'].keySet().each { name ->
    def src = name.contains('bold') ? 'DejaVuSans-Bold.ttf' : 'DejaVuSans.ttf'
    java.nio.file.Files.copy(new File("/usr/share/fonts/truetype/dejavu/${src}").toPath(),
            new File(fontDir, "${name}.ttf").toPath())
}

// What the app's res holds, so that only existing resources are pinned.
def have = [:].withDefault { new HashMap() }
[appRes, gen].findAll { it.directory }.each { r ->
    r.eachDir { d ->
        def type = d.name.split('-')[0]
        if (type == 'values') {
            d.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                (t =~ /<(string|color|dimen|style|drawable|bool|integer)\s+name="([^"]+)"/).each {
                    have[it[1]][it[2].replace('.', '_')] = it[2]
                }
                (t =~ /<item\s+type="(\w+)"\s+name="([^"]+)"/).each { have[it[1]][it[2]] = it[2] }
            }
        } else {
            d.eachFile { f -> def n = f.name.replaceAll(/\..*$/, ''); have[type][n] = n }
        }
    }
}
ids.each { have['id'][it] = it }
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
rTypes.each { type, entries ->
    if (type in ['attr', 'anim', 'styleable']) return   // aapt v1 needs attr first: those two move
    entries.each { name, id ->
        def real = have[type][name]
        if (real != null) pub << "  <public type=\"${type}\" name=\"${real}\" id=\"0x${Long.toHexString(id)}\"/>\n"
    }
}
pub << '</resources>\n'
new File(gen, 'values/public.xml').text = pub.toString()

// 4. Library packages whose R is referenced (by their own classes or by the app's sources).
def sources = []
new File(base, 'src/main/java').eachFileRecurse { if (it.name ==~ /.*\.(kt|java)/) sources << it }
def sourceText = sources.collect { it.getText('UTF-8') }.join('\n')
def committedPackages = sources.findAll { it.name == 'R.java' }.collect {
    (it.getText('UTF-8') =~ /package ([\w.]+);/)[0][1]
} as Set
def extra = new TreeSet()
libs.each { dir ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def pkg = (mf.text =~ /package="([^"]+)"/)[0][1]
    if (pkg == appPackage || pkg in committedPackages) return
    def needle = (pkg.replace('.', '/') + '/R$').getBytes('UTF-8')
    def used = sourceText.contains(pkg + '.R.') || sourceText.contains('import ' + pkg + '.R\n')
    if (!used && new File(dir, 'classes.jar').exists()) {
        new ZipFile(new File(dir, 'classes.jar')).withCloseable { zip ->
            used = zip.entries().any { e ->
                if (!e.name.endsWith('.class')) return false
                def bytes = zip.getInputStream(e).bytes
                indexOf(bytes, needle) >= 0
            }
        }
    }
    if (used) extra << pkg
}

// 5. aapt: the resource APK and the R classes.
def rDir = new File(out, 'generated-sources/r')
rDir.deleteDir(); rDir.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-S', gen.path]
allRes.findAll { it.directory }.each { cmd += ['-S', it.path] }
cmd += ['-I', prop('android.framework.res'),
        '-J', rDir.path, '--extra-packages', extra.join(':'), '-F', apk.path]
def proc = cmd.execute()
def errText = new StringBuilder()
proc.consumeProcessOutput(System.out, errText)
if (proc.waitFor() != 0 && prop('aapt.lenient')) {
    // While res/ is being written: compile against the committed R (no library R classes).
    System.err.println(errText.readLines().findAll { it.contains('error') }.take(5).join('\n'))
    def rd = new File(rDir, 'com/selravex/b2bgeneric'); rd.mkdirs()
    new File(rd, 'R.java').text = committedR.text
} else if (proc.exitValue() != 0) {
    System.err.println(errText)
    throw new IllegalStateException('aapt failed')
}

// 6. The app's sources, less the committed R.java and the excluded ones.
def excludedList = new File(prop('excluded.list'))
def excluded = excludedList.exists() ? excludedList.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set : [] as Set
def appSrc = new File(out, 'app-src')
appSrc.deleteDir()
def srcRoot = new File(base, 'src/main/java')
sources.each { f ->
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    if (f == committedR || rel in excluded) return
    def t = new File(appSrc, rel); t.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), t.toPath())
}

// 7. Robolectric reads the app through this file on the test class path.
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.path}
android_merged_resources=${appRes.path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_resource_apk=${apk.path}
android_custom_package=${appPackage}
"""

static int indexOf(byte[] hay, byte[] needle) {
    outer:
    for (int i = 0; i <= hay.length - needle.length; i++) {
        for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer
        return i
    }
    return -1
}

// Old support-library names in a library built before androidx (the swipe layout), as Jetifier maps them.
static void jetify(File jar) {
    def map = ['android/support/annotation/': 'androidx/annotation/',
               'android/support/v4/view/GravityCompat': 'androidx/core/view/GravityCompat',
               'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
               'android/support/v4/widget/CursorAdapter': 'androidx/cursoradapter/widget/CursorAdapter',
               'android/support/v4/widget/SimpleCursorAdapter': 'androidx/cursoradapter/widget/SimpleCursorAdapter',
               'android/support/v4/widget/ViewDragHelper': 'androidx/customview/widget/ViewDragHelper',
               'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView']
    def entries = [:]
    boolean old = false
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().findAll { !it.directory }.each { e ->
            def bytes = zip.getInputStream(e).bytes
            if (e.name.endsWith('.class') && indexOf(bytes, 'android/support/'.getBytes('UTF-8')) >= 0) {
                old = true
                def w = new ClassWriter(0)
                new ClassReader(bytes).accept(new ClassRemapper(w, new Remapper() {
                    String map(String name) {
                        def k = map.keySet().find { name.startsWith(it) }
                        k ? map[k] + name.substring(k.length()) : name
                    }
                }), 0)
                bytes = w.toByteArray()
            }
            entries[e.name] = bytes
        }
    }
    if (!old) return
    new ZipOutputStream(new FileOutputStream(jar)).withCloseable { z ->
        entries.each { n, b -> z.putNextEntry(new ZipEntry(n)); z.write(b); z.closeEntry() }
    }
}
