#!/usr/bin/env python3
"""Keeps build-tools/excluded.txt (the files left out of the build) in step with what compiles.
  regrow.py seed   writes excluded.txt anew from the imports: a file is left out when an import resolves to no
                   file of the tree and to no class of the class path, or when it uses such a file (by import, or
                   by name in its own package); A.N pieces are left out. Needs android-libs built (mvn install).
  regrow.py loop   compiles the app (mvn -o -pl app compile) and leaves out each file that has an error, with the
                   first error as its reason, until the build passes (ITERS rounds at most, default 40).
  regrow.py try PREFIX...   takes the files under the given paths back in, then runs loop.
  regrow.py retry  takes back in every file left out for an import or a left-out file (not for a compiler error),
                   then runs loop: for when missing classes have been filled elsewhere.
  regrow.py merge  after a git merge that conflicts in excluded.txt: keeps the files that both sides leave out
                   (with the other side's reason), then runs loop.
"""
import os, re, sys, subprocess, time, zipfile, collections
ROOT=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
EXC=ROOT+'/build-tools/excluded.txt'

def classpath():
    r=subprocess.run(['mvn','-B','-q','-o','-pl','app','dependency:build-classpath','-Dmdep.outputFile=/dev/stdout',
                      '-Dmdep.includeScope=compile'],cwd=ROOT,capture_output=True,text=True)
    jars=[j for j in re.sub(r'\x1b\[[0-9;]*m','',r.stdout).strip().split(':') if j.endswith('.jar')]
    return [ROOT+'/android-libs/target/classes']+[j for j in jars if 'android-libs' not in j]

def seed():
    SRCS=[ROOT+'/src/main/java',ROOT+'/stubs/sdk']
    cp_classes=set(); cp_pkgs=set()
    def add_cls(name):
        name=name.replace('/','.').replace('$','.')
        cp_classes.add(name)
        p=name.rsplit('.',1)[0]
        while p:
            cp_pkgs.add(p)
            if '.' not in p: break
            p=p.rsplit('.',1)[0]
    for jar in classpath():
        if os.path.isdir(jar):
            for d,_,fs in os.walk(jar):
                for f in fs:
                    if f.endswith('.class'): add_cls(os.path.relpath(os.path.join(d,f),jar)[:-6])
        else:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class'): add_cls(n[:-6])
    files=[]
    for SRC in SRCS:
      for d,_,fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.kt','.java')): files.append(os.path.join(d,f))
    decl={}   # fqn -> file
    pkg_of={}; imports={}; text={}
    PK=re.compile(r'^\s*package\s+([\w.`]+)',re.M)
    IM=re.compile(r'^\s*import\s+(static\s+)?([\w.`]+)(\.\*)?(\s+as\s+\w+)?\s*;?\s*$',re.M)
    DE=re.compile(r'^(?:[ \t]*)(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|final|static|fun|const|lateinit|inner|external|operator|infix|tailrec|suspend|expect|actual|override)\s+)*(class|interface|object|typealias|fun|val|var|@interface|enum|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)`?',re.M)
    for f in files:
        s=open(f,encoding='utf-8',errors='replace').read(); text[f]=s
        m=PK.search(s); p=m.group(1).replace('`','') if m else ''
        pkg_of[f]=p
        imports[f]=[(mm.group(2).replace('`',''), bool(mm.group(3))) for mm in IM.finditer(s)]
        for mm in DE.finditer(s):
            n=mm.group(2)
            decl.setdefault((p+'.'+n) if p else n, f)
            # nested: also allow Outer.Inner via prefix match below
    own_pkgs=set()
    for fq in decl:
        p=fq.rsplit('.',1)[0] if '.' in fq else ''
        while p:
            own_pkgs.add(p); p=p.rsplit('.',1)[0] if '.' in p else ''
    def resolves(imp, star):
        if star:
            return imp.startswith(('java.','javax.')) or imp in own_pkgs or imp in cp_pkgs or imp in cp_classes or imp in decl
        if imp in decl or imp in cp_classes: return True
        # Outer.Inner or member of a declared/classpath class
        p=imp
        while '.' in p:
            p=p.rsplit('.',1)[0]
            if p in decl or p in cp_classes: return True
        # top-level function / property of a library package
        pk=imp.rsplit('.',1)[0]
        if pk in cp_pkgs or imp.startswith(('java.','javax.')): return True
        if pk in own_pkgs and imp.rsplit('.',1)[1][:1].islower(): return False  # own top-level name not found
        return False
    bad={}
    for f in files:
        if re.search(r'\.\d+\.(kt|java)$', f): bad[f]='piece of class (A.N file): to be merged into A'; continue
        miss=[i for i,st in imports[f] if not i.endswith('.R') and not resolves(i,st)]
        if miss: bad[f]='unresolved import '+miss[0]+ (' (+%d more)'%(len(miss)-1) if len(miss)>1 else '')
    # propagate through imports of declarations in bad files and same-package identifier use
    declared_by=collections.defaultdict(set)
    for fq,f in decl.items(): declared_by[f].add(fq)
    simple_by_pkg=collections.defaultdict(dict)
    for fq,f in decl.items():
        if '.' in fq: p,n=fq.rsplit('.',1)
        else: p,n='',fq
        simple_by_pkg[p].setdefault(n,[]).append(f) if False else simple_by_pkg[p].setdefault(n,f)
    changed=True; rounds=0
    while changed:
        changed=False; rounds+=1
        badfq={fq for f in bad for fq in declared_by[f]}
        badnames_by_pkg=collections.defaultdict(set)
        for fq in badfq:
            p,n=(fq.rsplit('.',1) if '.' in fq else ('',fq)); 
            if simple_by_pkg[p].get(n) in bad: badnames_by_pkg[p].add(n)
        for f in files:
            if f in bad: continue
            why=None
            for i,st in imports[f]:
                if i in badfq and decl.get(i) in bad: why='uses left-out '+i; break
            if not why:
                names=badnames_by_pkg.get(pkg_of[f])
                if names:
                    toks=set(re.findall(r'\b[A-Za-z_]\w*\b', re.sub(r'//.*|"(?:\\.|[^"\\])*"','',text[f])))
                    hit=names & toks
                    if hit: why='uses left-out '+pkg_of[f]+'.'+sorted(hit)[0]
            if why: bad[f]=why; changed=True
    print('rounds',rounds,'bad',len(bad),'of',len(files),file=sys.stderr)
    with open(EXC,'w') as o:
        for f in sorted(bad): o.write(os.path.relpath(f,ROOT)+'\t'+bad[f]+'\n')

def loop():
    SEL=ROOT+'/app/target/selected-src/'
    def load():
        d={}
        for l in open(EXC):
            if l.strip() and not l.startswith('#'):
                p,_,r=l.rstrip('\n').partition('\t'); d[p]=r
        return d
    KERR=re.compile(r'(?:e: |\[ERROR\] )file://(\S+?\.kt):(\d+):(\d+) (.*)')
    JERR=re.compile(r'\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)')
    for it in range(int(os.environ.get('ITERS','30'))):
        t=time.time()
        # classes of files that have left the selection must not satisfy the compile: start from an empty output
        subprocess.run(['rm','-rf',ROOT+'/app/target/classes'])
        r=subprocess.run(['mvn','-B','-o','-pl','app','compile'],cwd=ROOT,capture_output=True,text=True)
        out=r.stdout+r.stderr
        open(ROOT+'/app/target/regrow-last.log','w').write(out)
        errs={}
        for m in KERR.finditer(out):
            f=m.group(1)
            if SEL in f: errs.setdefault(f.split(SEL,1)[1], 'kotlinc: '+m.group(4).strip()[:200])
        for m in JERR.finditer(out):
            f=m.group(1)
            if SEL in f: errs.setdefault(f.split(SEL,1)[1], 'javac: '+m.group(4).strip()[:200])
        print('iter',it,'rc',r.returncode,'errors in',len(errs),'files, %.0fs'%(time.time()-t),flush=True)
        if r.returncode==0: print('BUILD OK'); break
        if not errs:
            print('failed without file errors; see app/target/regrow-last.log'); break
        d=load()
        with open(EXC,'a') as o:
            for f,why in sorted(errs.items()):
                if f not in d: o.write(f+'\t'+why.replace('\t',' ')+'\n')

if __name__=='__main__':
    cmd=sys.argv[1] if len(sys.argv)>1 else 'loop'
    if cmd=='seed': seed()
    elif cmd=='merge':
        side=lambda n: dict(l.rstrip('\n').split('\t',1) if '\t' in l else (l.strip(),'') for l in
                            subprocess.run(['git','show',':%d:build-tools/excluded.txt'%n],cwd=ROOT,capture_output=True,
                                           text=True,check=True).stdout.splitlines(True) if l.strip())
        ours,theirs=side(2),side(3)
        open(EXC,'w').writelines(p+'\t'+theirs[p]+'\n' for p in sorted(ours) if p in theirs)
        loop()
    elif cmd=='retry':
        keep=[l for l in open(EXC) if not re.search(r'\t(unresolved import|uses left-out)', l)]
        open(EXC,'w').writelines(keep); loop()
    elif cmd=='try':
        keep=[l for l in open(EXC) if not any(l.startswith(p) for p in sys.argv[2:])]
        open(EXC,'w').writelines(keep); loop()
    else: loop()
