#!/usr/bin/env python3
"""Dev tool (CI does not run it): compile src/main/java + stubs + generated R directly
with kotlinc then javac; print erroring files. --move: git mv erroring first-commit files
from src/main/java to src/pending/java and repeat until the rest compiles.
usage: triage.py REPO [--move] [--bring P1,P2] [--scope P1,P2]
  --bring: first git mv pending files whose path (below src/pending/java) starts with a prefix into src/main/java
  --scope: with --move, only files below these prefixes (below src/main/java) are moved out; if other
           files fail, they are listed and the loop stops
  logs: target/triage/klog, target/triage/jlog"""
import os, re, subprocess, sys, glob, collections, shutil
repo = os.path.abspath(sys.argv[1]); move = '--move' in sys.argv
M = os.path.expanduser('~/.m2/repository')
KJ = ':'.join([f'{M}/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
  f'{M}/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
  f'{M}/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
  f'{M}/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
  f'{M}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar',
  f'{M}/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
  f'{M}/org/jetbrains/annotations/13.0/annotations-13.0.jar'] + glob.glob(f'{M}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar'))
T = os.path.join(repo, 'target')
def arg(name):
    return [x for x in sys.argv[sys.argv.index(name) + 1].split(',') if x] if name in sys.argv else []
bring, scope = arg('--bring'), arg('--scope')
if not os.path.exists(os.path.join(T, 'cp.txt')) or not os.path.isdir(os.path.join(T, 'aars')):
    subprocess.run(['mvn', '-B', '-q', '-ntp', 'generate-sources'], cwd=repo, check=True)
    subprocess.run(['mvn', '-B', '-q', '-ntp', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], cwd=repo, check=True, stdout=subprocess.DEVNULL)
aarjars = glob.glob(os.path.join(T, 'aars/*/classes.jar')) + glob.glob(os.path.join(T, 'aars/*/libs/*.jar'))
cp = open(os.path.join(T, 'cp.txt')).read().strip() + ':' + ':'.join(aarjars)
out = os.path.join(T, 'triage')
pend = os.path.join(repo, 'src/pending/java') + '/'
for b in bring:
    for d, _, names in os.walk(pend + b if os.path.isdir(pend + b) else os.path.dirname(pend + b)):
        for n in names:
            f = os.path.join(d, n)
            if not f.startswith(pend + b): continue
            dst = f.replace(pend, os.path.join(repo, 'src/main/java') + '/')
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            subprocess.run(['git', '-C', repo, 'mv', f, dst], check=True)
def srcs():
    roots = [os.path.join(repo, 'src/main/java'), os.path.join(repo, 'stubs'), os.path.join(T, 'generated-sources/r')]
    fs = []
    for r in roots:
        for d, _, names in os.walk(r):
            fs += [os.path.join(d, n) for n in names if n.endswith(('.kt', '.java'))]
    return fs
def run():
    subprocess.run(['bash', 'build/aapt.sh', repo, T, 'com.caltelin.androidApp.Driver'], cwd=repo, check=True, stdout=subprocess.DEVNULL)
    shutil.rmtree(out, ignore_errors=True); os.makedirs(out + '/k'); os.makedirs(out + '/j')
    fs = srcs(); kt = [f for f in fs if f.endswith('.kt')]; jv = [f for f in fs if f.endswith('.java')]
    bad = collections.OrderedDict()
    if kt:
        open(out + '/kargs', 'w').write('\n'.join(['-cp', cp, '-d', out + '/k', '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-nowarn', '-Xjvm-default=all-compatibility'] + fs))
        r = subprocess.run(['java', '-Xmx4g', '-cp', KJ, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + out + '/kargs'], capture_output=True, text=True, cwd=repo)
        txt = r.stdout + r.stderr; open(out + '/klog', 'w').write(txt)
        for m in re.finditer(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):\d+:? (?:error: )?(.*)$', txt, re.M):
            if 'warning:' in m.group(3)[:10]: continue
            bad.setdefault(os.path.abspath(os.path.join(repo, m.group(1))), []).append(m.group(2) + ': ' + m.group(3))
        if r.returncode and not bad:
            print(txt[-3000:]); sys.exit(1)
        if bad: return bad, 'kotlin'
    if jv:
        open(out + '/jargs', 'w').write('\n'.join(['-cp', cp + ':' + out + '/k', '-d', out + '/j', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17'] + jv))
        r = subprocess.run(['javac', '-J-Xmx4g', '@' + out + '/jargs'], capture_output=True, text=True, cwd=repo)
        txt = r.stdout + r.stderr; open(out + '/jlog', 'w').write(txt)
        for m in re.finditer(r'^(/[^:]+\.java):(\d+): error: (.*)$', txt, re.M):
            bad.setdefault(m.group(1), []).append(m.group(2) + ': ' + m.group(3))
        if r.returncode and not bad:
            print(txt[-3000:]); sys.exit(1)
    return bad, 'java'
main = os.path.join(repo, 'src/main/java') + '/'
rnd = 0
while True:
    rnd += 1
    bad, phase = run()
    print(f'round {rnd} ({phase}): {len(bad)} files with errors', flush=True)
    if not bad: break
    if not move:
        for f, es in bad.items(): print(f.replace(repo + '/', ''), len(es), '|', es[0][:160])
        break
    movable = [f for f in bad if f.startswith(main) and (not scope or any(f[len(main):].startswith(s) for s in scope))]
    if not movable:
        for f, es in bad.items(): print(f.replace(repo + '/', ''), len(es), '|', es[0][:160])
        break
    for f in movable:
        dst = f.replace(main, os.path.join(repo, 'src/pending/java') + '/')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', '-C', repo, 'mv', f, dst], check=True)
